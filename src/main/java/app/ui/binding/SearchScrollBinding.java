/*
 * Keeps the scroll and search views, while the RecyclerView passed to the constructor is not
 * stored.
 */
package app.ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder for a ScrollView and a SearchView.
 */
public final class SearchScrollBinding {
    public final ScrollView scroll;
    public final SearchView search;

    public SearchScrollBinding(
            ScrollView scroll,
            RecyclerView recyclerView,
            SearchView search
    ) {
        this.scroll = scroll;
        this.search = search;
    }
}
