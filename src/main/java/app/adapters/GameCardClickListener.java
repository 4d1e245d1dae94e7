/*
 * Handles a tap on a game card: it starts a grow animation and then a back-to-size animation on
 * the card, and opens TopGameDetail with the game's title, app id and image as intent extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.model.AppGame;
import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.TopGameDetail;

public final class GameCardClickListener implements View.OnClickListener {

    public final View view;
    public final AppGame item;

    public GameCardClickListener(View view, AppGame item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        view.findViewById(ViewIds.each_game_card).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bigger));
        view.findViewById(ViewIds.each_game_card).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.back_to_size));
        // The activity starts right away, not after the animations. Whatever reads this intent
        // must use the keys title, appid and image.
        view.getContext().startActivity((new Intent(view.getContext(), TopGameDetail.class)).putExtra("title", item.getTitle()).putExtra("appid", item.getAppid()).putExtra("image", item.getImage()));
    }
}
