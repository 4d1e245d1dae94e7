/*
 * Lists DeveloperApp items as rows inflated from the each_top_game layout, with GameDiffCallback
 * deciding which rows change when a new list is submitted. Each bind loads the icon, writes the
 * title and the price text, and attaches a GameClickListener that animates the tap and opens the
 * detail screen.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DeveloperApp;
import app.ui.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GameAdapter extends ListAdapter<DeveloperApp, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list last given to submitList; the check throws if that entry is
        // null.
        DeveloperApp game = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(game, "getItem(position)");
        View view = holder.itemView;
        Glide.with(view.getContext()).load(game.getIcon()).into((CircleImageView)view.findViewById(ViewIds.top_game_icon));
        TextView title = view.findViewById(ViewIds.top_game_title);
        Intrinsics.checkNotNullExpressionValue(title, "top_game_title");
        title.setText(game.getTitle());
        TextView star = view.findViewById(ViewIds.top_game_star);
        Intrinsics.checkNotNullExpressionValue(star, "top_game_star");
        // The view named star holds the price text here, while TopGameAdapter writes a rating into
        // the same view.
        star.setText(game.getPriceText());
        // A new listener is made on every bind so it captures this row's current item; the tap
        // target is the game_layout child, not the whole row.
        view.findViewById(ViewIds.game_layout).setOnClickListener(new GameClickListener(view, game));
    }

    public GameAdapter() {
        // GameDiffCallback decides item identity and content equality when submitList is called.
        super(new GameDiffCallback());
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's size params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_top_game, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…_top_game, parent, false)");
        return new GameAdapter.GameHolder(view);
    }

    /**
     * Holds only the row view; binding looks up child views on each call instead of caching them.
     */
    public static final class GameHolder extends RecyclerView.ViewHolder {
        public GameHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
