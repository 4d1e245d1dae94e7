/*
 * Inflates fragment_home and keeps typed references to its root scroll view and the views the home
 * screen fills, so callers need no lookups of their own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;

/**
 * A holder for the Home tab: the featured apps (a carousel and their titles), the topics entry and the collection sections.
 */
public final class HomeFragmentBinding {
    public final NestedScrollView root;
    public final RecyclerView recommendAppRecycler;
    public final TextView appTopic;
    /**
     * When built through inflate, these are the three labels app_title, app_title2 and app_title3,
     * in that order.
     */
    public final TextView[] appTitles;
    public final RecyclerView appRecycler;

    public HomeFragmentBinding(NestedScrollView root, RecyclerView recommendAppRecycler, TextView[] appTitles, TextView appTopic, RecyclerView appRecycler) {
        this.root = root;
        this.recommendAppRecycler = recommendAppRecycler;
        this.appTitles = appTitles;
        this.appTopic = appTopic;
        this.appRecycler = appRecycler;
    }

    /**
     * With attachToParent true the inflater returns the parent, not the layout root, so the cast
     * below would then need the parent itself to be a NestedScrollView.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
        // The layout root must be a NestedScrollView or the cast throws. A missing id leaves its
        // slot null rather than failing here.
        return new HomeFragmentBinding((NestedScrollView) root, root.findViewById(R.id.recommend_app_recycler),
                new TextView[]{root.findViewById(R.id.app_title), root.findViewById(R.id.app_title2), root.findViewById(R.id.app_title3)}, root.findViewById(R.id.app_topic), root.findViewById(R.id.app_recycler));
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
