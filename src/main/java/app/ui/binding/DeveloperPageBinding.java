/*
 * Inflates the developer page and keeps its views as fields for the screen to fill.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;

/**
 * The views of the developer page (layout activity_developer_page).
 */
public final class DeveloperPageBinding {
    public final LinearLayout root;
    public final ImageView developerBack;
    public final TextView developerName;
    public final ProgressBar developerProgress;
    public final RecyclerView developerAppsRecyclerview;

    public DeveloperPageBinding(View root) {
        // The cast requires the layout's root to be a LinearLayout, or construction throws
        // ClassCastException.
        this.root = (LinearLayout) root;
        this.developerBack = root.findViewById(R.id.developer_back);
        this.developerName = root.findViewById(R.id.developer_name);
        this.developerProgress = root.findViewById(R.id.developer_progress);
        this.developerAppsRecyclerview = root.findViewById(R.id.developer_apps_recyclerview);
    }

    public static DeveloperPageBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent drops the root's layout_ attributes from XML; when the root
        // is later set as content view, setContentView supplies match-parent params instead.
        return new DeveloperPageBinding(inflater.inflate(R.layout.activity_developer_page, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
