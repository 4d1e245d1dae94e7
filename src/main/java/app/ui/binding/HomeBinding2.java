package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;

/**
 * A holder for the Home tab: the featured apps, the topics entry and the collection sections.
 */
public final class HomeBinding2 {
    public final ScrollView root;
    public final RecyclerView recommendAppRecycler;
    public final TextView appTopic;
    public final RecyclerView appRecycler;

    public HomeBinding2(ScrollView root, RecyclerView recommendAppRecycler, TextView appTopic, RecyclerView appRecycler) {
        this.root = root;
        this.recommendAppRecycler = recommendAppRecycler;
        this.appTopic = appTopic;
        this.appRecycler = appRecycler;
    }

    public static HomeBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
        return new HomeBinding2((ScrollView) root, root.findViewById(R.id.recommend_app_recycler), root.findViewById(R.id.app_topic), root.findViewById(R.id.app_recycler));
    }

    public ScrollView getRoot() {
        return root;
    }
}
