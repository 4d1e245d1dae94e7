/*
 * Shares a game's link from a GameDetailActivity when a dialog button is clicked, choosing the
 * route by the action code given at construction. Code 0 opens the in-app ShareAppActivity with
 * the link as a text extra. Code 1 sends a generic SEND text intent, so the system offers the apps
 * that can take it. The held activity is cast to GameDetailActivity on every use, so it must be
 * one.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.torrovo.apphunt.ui.game.GameDetailActivity;
import com.torrovo.apphunt.ui.share_app.ShareAppActivity;

public final class GameShareClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for in-app sharing, 1 for system sharing.
     */
    public final int action;
    public final Object activity;

    public GameShareClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        if (action != 0) {
            if (action == 1) {
                String link = ((GameDetailActivity)this.activity).link;
                Intent intent = new Intent();
                // Implicit intent with a text/plain type and no chooser wrapper, so the system
                // resolves the target.
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", link);
                ((GameDetailActivity)this.activity).startActivity(intent);
            } else {
                // only actions 0 and 1 exist
                throw (RuntimeException)null;
            }
        } else {
            // Uses the same text extra key as the SEND branch, so ShareAppActivity receives the
            // link as shared text.
            Intent intent =
                    (new Intent((GameDetailActivity)this.activity,
                            ShareAppActivity.class)).putExtra("android.intent.extra.TEXT",
                            ((GameDetailActivity)this.activity).link);
            ((GameDetailActivity)this.activity).startActivity(intent);
        }

    }
}
