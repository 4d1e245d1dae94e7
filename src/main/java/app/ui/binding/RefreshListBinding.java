/*
 * Holds seven of the nine views passed to its constructor for a screen built from a refreshable
 * list, a progress bar, images and a search input. The appBar and button arguments are not stored.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A holder for a ConstraintLayout which encodes a SwipeRefreshLayout
 * and RecyclerView combo.
 */
public final class RefreshListBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * The field types, not the names, tell what each holds: logo is a SwipeRefreshLayout and list
     * is an ImageView.
     */
    public final SwipeRefreshLayout logo;
    public final ImageView list;
    public final EditText searchInput;

    /**
     * imageView and list are both ImageView parameters, so the compiler can't catch a swap between
     * them. Argument order alone decides which field each view ends up in.
     */
    public RefreshListBinding(
            ConstraintLayout root,
            AppBarLayout appBar,
            ImageView imageView,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            RelativeLayout button,
            SwipeRefreshLayout logo,
            ImageView list,
            EditText searchInput
    ) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.logo = logo;
        this.list = list;
        this.searchInput = searchInput;
    }
}
