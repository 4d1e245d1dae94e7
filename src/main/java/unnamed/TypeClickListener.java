/*
 * Handles clicks on an AppItem row. Action 0 animates the row layout and opens the in-app detail
 * screen with type "game". Action 1 opens the item's store page, built from its app id. The fields
 * are set once in the constructor and cast on each click.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

import app.ui.ids.ViewIds;
import app.model.AppItem;

public final class TypeClickListener implements View.OnClickListener {
    public final int action;
    public final Object view;
    public final Object data;

    public TypeClickListener(int action, Object view, Object data) {
        this.action = action;
        this.view = view;
        this.data = data;

    }

    public final void onClick(View v) {
        // The AppItem's title, app id and icon go straight into the extras, and the id is passed
        // as a bare package id.
        if (0 == action) {
            ((View)this.view).findViewById(ViewIds.type_layout).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.bigger));
            ((View)this.view).findViewById(ViewIds.type_layout).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.back_to_size));
            ((View)this.view).getContext().startActivity((new Intent(((View)this.view).getContext(), GameDetailActivity.class)).putExtra("title", ((AppItem)this.data).getTitle()).putExtra("id", ((AppItem)this.data).getAppId()).putExtra("icon", ((AppItem)this.data).getIcon()).putExtra("type", "game"));
        } else if (1 == action) {

            // The app id is appended with no length check, so an empty id still launches a URL
            // ending in "id=".
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppItem)this.data).getAppId());
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            // If no installed app can show the store URL, the exception is caught and a toast is
            // shown instead of crashing.
            try {
                ((View)this.view).getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(((View)this.view).getContext(), "Impossible to open link", Toast.LENGTH_LONG).show();
            }
        } else {
            // only actions 0 and 1 exist
            throw (RuntimeException) null;
        }

    }


}
