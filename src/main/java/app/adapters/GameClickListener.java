/*
 * Handles a tap on a game row: it starts two scale animations on the row's game_layout and opens
 * GameDetailActivity with the game's title, id, icon and a fixed "game" type as extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.model.DeveloperApp;
import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

public final class GameClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View clicked) {
        this.view.findViewById(ViewIds.game_layout).startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R.anim.bigger));
        this.view.findViewById(ViewIds.game_layout).startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R.anim.back_to_size));
        // The activity is started from the row's own context as soon as the animations are
        // started, without waiting for them to finish.
        this.view.getContext().startActivity((new Intent(this.view.getContext(), GameDetailActivity.class)).putExtra("title", this.game.getTitle()).putExtra("id", this.game.getAppId()).putExtra("icon", this.game.getIcon()).putExtra("type", "game"));
    }

    public GameClickListener(View view, DeveloperApp game) {
        this.view = view;
        this.game = game;
    }
    public final View view;
    public final DeveloperApp game;
}
