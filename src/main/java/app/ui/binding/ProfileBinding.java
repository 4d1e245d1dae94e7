package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovo.apphunt.R;

/**
 * A holder for a ScrollView, summary and details containers,
 * four TextViews, four RecyclerViews and an animation.
 */
public final class ProfileBinding {
    public final ScrollView scroll;
    public final LinearLayout summary;
    public final LinearLayout details;
    public final TextView title;

    public ProfileBinding(
            ScrollView scroll,
            TextView name,
            TextView aboutTitle,
            TextView about,
            LinearLayout summary,
            LinearLayout details,
            LottieAnimationView action,
            RecyclerView actionButton,
            RecyclerView listVariant,
            TextView title,
            RecyclerView listTags,
            RecyclerView key
    ) {
        this.scroll = scroll;
        this.summary = summary;
        this.details = details;
        this.title = title;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game, parent, attachToParent);
        return new ProfileBinding((ScrollView) root, null, null, null, root.findViewById(R.id.free_pc_game_port),
                root.findViewById(R.id.game_chat_room_entry), root.findViewById(R.id.game_progress), root.findViewById(R.id.recommend_game_recycler),
                root.findViewById(R.id.top_free_game_recycler), root.findViewById(R.id.top_free_show_more), root.findViewById(R.id.top_game_recycler),
                root.findViewById(R.id.top_kids_recycler));
    }

    public ScrollView getRoot() {
        return scroll;
    }
}
