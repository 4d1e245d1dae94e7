/*
 * Shows TopApp entries in the same each_top_game row layout that GameAdapter uses, diffed by
 * TopAppItemDiff. Each bind fades the row in, writes the rating with a star, the title and the
 * icon, and attaches a TopGameClickListener that animates the tap and opens the game detail
 * screen.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TopApp;
import app.ui.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TopGameAdapter extends ListAdapter<TopApp, TopGameAdapter.TopGameHolder> {
    public static final class TopGameHolder extends RecyclerView.ViewHolder {
        public TopGameHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @NotNull
    @Override
    public TopGameAdapter.TopGameHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_top_game, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…_top_game, parent, false)");
        return new TopGameAdapter.TopGameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull TopGameAdapter.TopGameHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list last passed to submitList; a null entry fails the following check.
        TopApp topGame = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(topGame, "getItem(position)");
        View view = holder.itemView;
        // The duration is set on the set and applies to its child: the row goes from 30% to full
        // opacity over 600 ms.
        AnimationSet animation = new AnimationSet(true);
        AlphaAnimation fadeIn = new AlphaAnimation(0.3F, 1.0F);
        animation.addAnimation(fadeIn);
        animation.setDuration(600L);
        // Runs on every bind, so a row fades in again each time it is recycled into view.
        view.findViewById(ViewIds.game_layout).startAnimation(animation);
        TextView star = view.findViewById(ViewIds.top_game_star);
        Intrinsics.checkNotNullExpressionValue(star, "top_game_star");
        // Concatenation turns the rate into text; for example a rate of 4.5 shows as "4.5 ★".
        star.setText(topGame.getRate() + " ★");
        TextView title = view.findViewById(ViewIds.top_game_title);
        Intrinsics.checkNotNullExpressionValue(title, "top_game_title");
        title.setText(topGame.getTitle());
        // Glide.with(view) ties the request to the view's host, where GameAdapter passes the
        // context instead.
        Glide.with(view).load(topGame.getIcon()).into((CircleImageView)view.findViewById(ViewIds.top_game_icon));
        // A new listener per bind, so the tap always opens the item currently shown in this row.
        view.findViewById(ViewIds.game_layout).setOnClickListener(new TopGameClickListener(view, topGame));
    }

    public TopGameAdapter() {
        // TopAppItemDiff decides which rows change when a new list is submitted.
        super(new TopAppItemDiff());
    }
}
