/*
 * Holds the views of an app detail screen as public final fields, so code that uses the screen
 * reads each view directly instead of looking it up. It is built only through its constructor,
 * which takes every view in one fixed order and keeps a subset of them.
 */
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
public final class AppDetailBinding {
    public final CoordinatorLayout coordinator;
    public final TextView appContent;
    public final ImageView appIcon;
    public final RecyclerView appSimilar;
    public final ImageView appReview;
    public final AppBarLayout appBar;
    public final TextView detailAppName;
    public final ProgressBar detailProgress;
    public final TextView footer;
    public final ImageView thumbnail;
    /**
     * These three state containers share their type with another RelativeLayout argument, so only
     * their position in the constructor call tells them apart.
     */
    public final RelativeLayout emptyState;
    public final RelativeLayout errorState;
    public final RelativeLayout loadingState;

    /**
     * Arguments are positional and many share a type, such as two RecyclerViews, three ImageViews
     * and four RelativeLayouts, so passing two of them in swapped order still compiles but binds
     * the wrong view.
     */
    public AppDetailBinding(
            CoordinatorLayout coordinator,
            TextView appContent,
            RecyclerView recyclerView,
            ImageView appIcon,
            RecyclerView appSimilar,
            ImageView appReview,
            AppBarLayout appBar,
            TextView detailAppName,
            ProgressBar detailProgress,
            TextView footer,
            LinearLayout linearLayout,
            CardView cardView,
            ImageView thumbnail,
            RelativeLayout relativeLayout,
            RelativeLayout emptyState,
            RelativeLayout errorState,
            RelativeLayout loadingState,
            Toolbar toolbar
    ) {
        this.coordinator = coordinator;
        this.appContent = appContent;
        this.appIcon = appIcon;
        this.appSimilar = appSimilar;
        this.appReview = appReview;
        this.appBar = appBar;
        this.detailAppName = detailAppName;
        this.detailProgress = detailProgress;
        this.footer = footer;
        this.thumbnail = thumbnail;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }
}
