/*
 * Shows AppGame items as each_game cards. ListAdapter with AppGameItemDiff works out row changes,
 * and each bind sets the title, description and image and puts a GameCardClickListener on the
 * card.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import app.model.AppGame;

public final class GameListAdapter extends ListAdapter<AppGame, GameListAdapter.GameViewHolder> {
    public GameListAdapter() {
        super(new AppGameItemDiff());
    }

    @Override
    public GameListAdapter.GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_game, parent, false));
    }

    @Override
    public void onBindViewHolder(GameListAdapter.GameViewHolder holder, int position) {
        AppGame item = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.each_game_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.each_game_des)).setText(item.getDes());
        // Loading into the same ImageView cancels any Glide load still pending from the row's
        // previous bind.
        Glide.with(view).load(item.getImage()).into((ImageView) view.findViewById(R.id.each_game_image));
        // A new listener per bind carries the item now shown in this row, so a click acts on that
        // item rather than one bound earlier.
        view.findViewById(R.id.each_game_card).setOnClickListener(new GameCardClickListener(view, item));
    }

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public GameViewHolder(View itemView) {
            super(itemView);
        }
    }
}
