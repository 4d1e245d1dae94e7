/*
 * Inflates the games tab layout and keeps its scroll root, free PC games port, chat room entry and
 * top free show more link as public final fields. The static inflate method finds each child by id
 * and feeds the constructor, and getRoot returns the scroll view for the hosting screen.
 */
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
 * A holder for the Games tab: a ScrollView, the free PC games and chat room entries,
 * four TextViews, four RecyclerViews and an animation.
 */
public final class GameFragmentBinding {
    public final ScrollView scroll;
    public final LinearLayout freePcGamePort;
    public final LinearLayout gameChatRoomEntry;
    public final TextView topFreeShowMore;

    public GameFragmentBinding(
            ScrollView scroll,
            TextView name,
            TextView aboutTitle,
            TextView about,
            LinearLayout freePcGamePort,
            LinearLayout gameChatRoomEntry,
            LottieAnimationView gameProgress,
            RecyclerView recommendGameRecycler,
            RecyclerView topFreeGameRecycler,
            TextView topFreeShowMore,
            RecyclerView topGameRecycler,
            RecyclerView topKidsRecycler
    ) {
        this.scroll = scroll;
        this.freePcGamePort = freePcGamePort;
        this.gameChatRoomEntry = gameChatRoomEntry;
        this.topFreeShowMore = topFreeShowMore;
    }

    /**
     * If attachToParent is true with a non-null parent, inflate returns the parent, so the
     * ScrollView cast applies to the parent rather than the game layout.
     */
    public static GameFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game, parent, attachToParent);
        // The first three text arguments are passed as null; any other id absent from the layout
        // also gives null through findViewById.
        return new GameFragmentBinding((ScrollView) root, null, null, null, root.findViewById(R.id.free_pc_game_port),
                root.findViewById(R.id.game_chat_room_entry), root.findViewById(R.id.game_progress), root.findViewById(R.id.recommend_game_recycler),
                root.findViewById(R.id.top_free_game_recycler), root.findViewById(R.id.top_free_show_more), root.findViewById(R.id.top_game_recycler),
                root.findViewById(R.id.top_kids_recycler));
    }

    public ScrollView getRoot() {
        return scroll;
    }
}
