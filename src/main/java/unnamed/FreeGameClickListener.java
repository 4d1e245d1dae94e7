/*
 * Handles clicks on a free game detail screen, with the target being that FreeGameDetailActivity.
 * Action 0 closes the screen, and action 1 shares the activity's gameId as plain text through a
 * SEND intent. While gameId is still empty, nothing is shared and a toast asks the user to wait.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torrovo.freetoplaygame.views.FreeGameDetailActivity;

public final class FreeGameClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public FreeGameClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        if (this.action != 0) {
            if (this.action == 1) {


                // The id is read from the activity field at click time, so it reflects whatever
                // the activity has set by then; it must be non-null for length() to work.
                String url = ((FreeGameDetailActivity) this.target).gameId;

                boolean isEmpty = false;
                if (url.length() == 0) {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    // SEND with type text/plain is offered to any app that accepts shared text,
                    // and the id travels in EXTRA_TEXT.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", url);
                    ((FreeGameDetailActivity) this.target).startActivity(intent);
                } else {
                    Toast.makeText((FreeGameDetailActivity) this.target, "Please wait for couple seconds before game is fetched", Toast.LENGTH_SHORT).show();
                }


            } else {
                // only actions 0 and 1 exist
                throw (RuntimeException) null;
            }
        } else {
            ((FreeGameDetailActivity) this.target).finish();
        }

    }
}
