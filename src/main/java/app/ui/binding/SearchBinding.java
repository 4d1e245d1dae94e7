package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A holder for two Lottie animations, two TextViews and a RecyclerView.
 */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final RecyclerView list;
    public final EditText searchInput;

    public SearchBinding(
            ConstraintLayout root,
            AppBarLayout appBar,
            LottieAnimationView animationView,
            TextView title,
            LottieAnimationView animationRejected,
            RecyclerView list,
            RelativeLayout container,
            TextView text,
            SwipeRefreshLayout layout,
            EditText searchInput,
            FloatingActionButton filters
    ) {
        this.root = root;
        this.title = title;
        this.list = list;
        this.searchInput = searchInput;
    }
}
