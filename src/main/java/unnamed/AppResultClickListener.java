/*
 * Turns a click on an app result row into one of two actions fixed when the listener is built.
 * Action 0 opens the in-app detail screen for the bound TopApp, and action 1 pulses the install
 * button and opens that app's store page. The row view and the TopApp are held as plain Objects
 * and cast on every click, so the caller must pass a View and a TopApp.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.ui.ids.ViewIds;
import app.model.TopApp;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

public final class AppResultClickListener implements View.OnClickListener {

    /**
     * Chosen by the creator and never changed, so each listener instance always takes the same
     * branch in onClick.
     */
    public final int action;
    public final Object view;
    public final Object data;


    public AppResultClickListener(int action, Object view, Object data) {
        this.action = action;
        this.view = view;
        this.data = data;
    }

    public final void onClick(View v) {
        if (0 == action) {
            ((View)view).getContext().startActivity((new Intent(((View)view).getContext(), GameDetailActivity.class)).putExtra("icon", ((TopApp)data).getIcon()).putExtra("id", ((TopApp)data).getAppId()).putExtra("title", ((TopApp)data).getTitle()).putExtra("type", "app"));
        } else if (1 == action) {
            ((View)view).findViewById(ViewIds.result_install).startAnimation(AnimationUtils.loadAnimation(((View)view).getContext(), R.anim.bigger));
            // back to size once the grow (100 ms) has played
            ((View)view).postDelayed(() -> ((View)view).findViewById(ViewIds.result_install).startAnimation(AnimationUtils.loadAnimation(((View)view).getContext(), R.anim.back_to_size)), 100);
            // An empty app id would build a store URL ending in "id=", so the user gets the wait
            // message instead of a link.
            if (((TopApp)data).getAppId().length() > 0) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + ((TopApp)data).getAppId());
                Intent intent = new Intent("android.intent.action.VIEW", uri);

                // startActivity throws ActivityNotFoundException when no installed app handles the
                // VIEW intent, and catching it shows a toast instead of crashing.
                try {
                    ((View)view).getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(((View)view).getContext(), "Impossible to open link", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(((View)view).getContext(), R.string.wait, Toast.LENGTH_LONG).show();
            }
        } else {
            // only actions 0 and 1 exist
            throw (RuntimeException) null;
        }

    }
}
