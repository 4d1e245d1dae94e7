/*
 * Handles a tap on a top-game row: it scales the row's game_layout up, posts the return to normal
 * size 100 ms later, and opens GameDetailActivity with the title, id, icon and a fixed "game" type
 * as extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.model.TopApp;
import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

public final class TopGameClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View clicked) {
        // The grow starts now; the shrink is posted on this view's queue and replaces it on the
        // same child view once the delay has passed.
        this.view.findViewById(ViewIds.game_layout).startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R.anim.bigger));
        // back to size once the grow (100 ms) has played
        this.view.postDelayed(() -> this.view.findViewById(ViewIds.game_layout).startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R.anim.back_to_size)), 100);
        // The activity starts at once, without waiting for the posted animation, so the shrink may
        // run while the new screen is opening.
        this.view.getContext().startActivity((new Intent(this.view.getContext(), GameDetailActivity.class)).putExtra("title", this.topGame.getTitle()).putExtra("id", this.topGame.getAppId()).putExtra("icon", this.topGame.getIcon()).putExtra("type", "game"));
    }

    /**
     * Keeps the row view and the item captured at bind time; rebinding the row attaches a new
     * listener with the new item.
     */
    public TopGameClickListener(View view, TopApp topGame) {
        this.view = view;
        this.topGame = topGame;
    }

   public final View view;
   public final TopApp topGame;
}
