/*
 * Handles a tap on a game list item: it grows the item layout, schedules its return to size on the
 * view's handler, and opens GameDetailActivity for that game.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.model.AppItem;
import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

public final class GameItemClickListener implements View.OnClickListener {

    public final View view;
    public final AppItem item;

    public GameItemClickListener(View view, AppItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        view.findViewById(ViewIds.each_item_layout).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bigger));
        // back to size once the grow (100 ms) has played
        view.postDelayed(() -> view.findViewById(ViewIds.each_item_layout).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.back_to_size)), 100);
        // The detail activity starts at once while the delayed animation is still pending. The
        // extras carry the title, id and icon, and type is always the string game.
        view.getContext().startActivity((new Intent(view.getContext(), GameDetailActivity.class)).putExtra("title", item.getTitle()).putExtra("id", item.getAppId()).putExtra("icon", item.getIcon()).putExtra("type", "game"));
    }
}
