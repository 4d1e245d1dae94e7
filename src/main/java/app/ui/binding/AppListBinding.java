package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A holder for a RecyclerView, a title TextView, a banner ImageView
 * and a CoordinatorLayout.
 */
public final class AppListBinding {
    public final CoordinatorLayout coordinator;
    public final TextView title;
    public final ImageView icon;
    public final RecyclerView list;
    public final ImageView banner;
    public final AppBarLayout appBar;
    public final TextView subtitle;
    public final ProgressBar progressBar;
    public final TextView footer;
    public final ImageView thumbnail;
    public final RelativeLayout emptyState;
    public final RelativeLayout errorState;
    public final RelativeLayout loadingState;

    public AppListBinding(
            CoordinatorLayout coordinator,
            TextView title,
            RecyclerView recyclerView,
            ImageView icon,
            RecyclerView list,
            ImageView banner,
            AppBarLayout appBar,
            TextView subtitle,
            ProgressBar progressBar,
            TextView footer,
            LinearLayout linearLayout,
            CardView cardView,
            ImageView thumbnail,
            RelativeLayout linearLayout1,
            RelativeLayout emptyState,
            RelativeLayout errorState,
            RelativeLayout loadingState,
            Toolbar toolbar
    ) {
        this.coordinator = coordinator;
        this.title = title;
        this.icon = icon;
        this.list = list;
        this.banner = banner;
        this.appBar = appBar;
        this.subtitle = subtitle;
        this.progressBar = progressBar;
        this.footer = footer;
        this.thumbnail = thumbnail;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }
}
