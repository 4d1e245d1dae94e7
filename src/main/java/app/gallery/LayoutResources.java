/*
 * Collects the layout resource ids of the three free-game screens as public constants.
 */
package app.gallery;

import com.torrovo.apphunt.R;

public final class LayoutResources {
    public static final int activity_free_game = R.layout.activity_free_game;
    public static final int activity_free_game_detail = R.layout.activity_free_game_detail;
    public static final int activity_image_detail = R.layout.activity_image_detail;
}
