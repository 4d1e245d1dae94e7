/*
 * Holds the views of a topic list screen, a scrolling page with a title, image, description and
 * list, as public final fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder for a ScrollView, a RecyclerView and two TextViews.
 */
public final class AppTopicListBinding {
    public final NestedScrollView scroll;
    public final TextView title;
    public final ImageView image;
    public final RecyclerView list;
    public final TextView description;

    /**
     * Two ImageView arguments come in a row; only the second is stored as image, so their order
     * must match.
     */
    public AppTopicListBinding(
            NestedScrollView scroll,
            ImageView imageView,
            TextView title,
            ImageView image,
            RecyclerView list,
            TextView description
    ) {
        this.scroll = scroll;
        this.title = title;
        this.image = image;
        this.list = list;
        this.description = description;
    }
}
