package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder for the search results screen: progress image, result list and empty state.
 */
public final class SearchResultBinding {
    public final ImageView searchProgress;
    public final RecyclerView resultRecycler;
    public final RelativeLayout searchEmpty;

    public SearchResultBinding(ImageView searchProgress, RecyclerView resultRecycler, RelativeLayout searchEmpty) {
        this.searchProgress = searchProgress;
        this.resultRecycler = resultRecycler;
        this.searchEmpty = searchEmpty;
    }
}
