package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A holder for a ConstraintLayout, a TextView and a RecyclerView.
 */
public final class FormBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final EditText list;
    public final ImageView icon;

    public FormBinding(
            ConstraintLayout root,
            AppBarLayout appBar,
            TextView title,
            LinearLayout container,
            RecyclerView recyclerView,
            EditText list,
            RelativeLayout imageView,
            ImageView icon
    ) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.recyclerView = recyclerView;
        this.list = list;
        this.icon = icon;
    }
}
