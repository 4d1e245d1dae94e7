/*
 * Handles a tap on an app card. It plays the grow and back-to-size animations on the card layout,
 * then opens the game detail screen for the tapped item.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

import app.model.AppItem;
import app.ui.ids.ViewIds;

public final class AppCardClickListener implements View.OnClickListener {
  public final View view;
  public final AppItem item;
  @Override
  public final void onClick(View it) {

          this.view.findViewById(ViewIds.each_item_layout1).startAnimation(AnimationUtils.loadAnimation(view.getContext(),R.anim.bigger));
          this.view.findViewById(ViewIds.each_item_layout1).startAnimation(AnimationUtils.loadAnimation(view.getContext(),R.anim.back_to_size));
          // The detail screen gets the item's title, app id and icon as extras keyed "title", "id"
          // and "icon", plus "type" set to the literal "game".
          this.view.getContext().startActivity((new Intent(view.getContext(), GameDetailActivity.class)).putExtra("title", item.getTitle()).putExtra("id", item.getAppId()).putExtra("icon", item.getIcon()).putExtra("type", "game"));
      }
  public AppCardClickListener(View view, AppItem item) {
      this.view = view;
      this.item = item;
  }


}
