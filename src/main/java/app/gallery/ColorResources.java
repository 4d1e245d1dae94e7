/*
 * Exposes the backgroundGrey color resource id as a static constant.
 */
package app.gallery;

import com.torrovo.apphunt.R;

public final class ColorResources {
    public static final int backgroundGrey = R.color.backgroundGrey;
}
