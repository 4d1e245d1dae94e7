/*
 * Inflates the community tab layout and keeps its root, chat room entry, list and search field as
 * public final fields. The static inflate method looks each child up by id and passes it to the
 * constructor, while getRoot hands the root back to the caller that hosts the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrovo.apphunt.R;

/**
 * A holder for the Community tab: two Lottie animations, two TextViews and a RecyclerView.
 */
public final class CommunityFragmentBinding {
    public final ConstraintLayout root;
    public final TextView communityChatRoomEntry;
    public final RecyclerView list;
    public final EditText searchInput;

    public CommunityFragmentBinding(
            ConstraintLayout root,
            AppBarLayout appBar,
            LottieAnimationView animationView,
            TextView communityChatRoomEntry,
            LottieAnimationView animationRejected,
            RecyclerView list,
            RelativeLayout container,
            TextView text,
            SwipeRefreshLayout layout,
            EditText searchInput,
            FloatingActionButton share
    ) {
        this.root = root;
        this.communityChatRoomEntry = communityChatRoomEntry;
        this.list = list;
        this.searchInput = searchInput;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attach is true and parent is not null, LayoutInflater returns parent rather than the
     * inflated layout, so the cast and every id lookup then run on the parent; with attach false
     * the layout's own root is returned.
     */
    public static CommunityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_community, parent, attach);
        // Each lookup yields null when the id is absent, and three arguments are passed as null
        // outright, so those constructor slots hold no view.
        return new CommunityFragmentBinding((ConstraintLayout) view, null, view.findViewById(R.id.community_progress),
                view.findViewById(R.id.community_chat_room_entry), null, view.findViewById(R.id.community_recycler),
                view.findViewById(R.id.communty_empty), null, view.findViewById(R.id.refresh_community),
                view.findViewById(R.id.search_community), view.findViewById(R.id.share));
    }
}
