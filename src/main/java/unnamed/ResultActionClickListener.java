/*
 * Dispatches clicks on a community post card to one of four actions fixed at construction, each
 * reading fields of the bound AppCommunity. Action 3 pulses the card and opens the game detail
 * screen, 2 pulses the comment button and opens the comment page, 1 shares the summary with a
 * store link through a chooser, and 0 opens the comment page with no animation. The row view
 * supplies both the child views that are animated and the Context used for every startActivity
 * call. Both fields are stored as Objects and cast on each click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.comment_page.comment_page;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

import app.ui.ids.ViewIds;
import app.model.AppCommunity;

public final class ResultActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object view;
    public final Object data;

    public ResultActionClickListener(int action, Object view, Object data) {
        this.action = action;
        this.view = view;
        this.data = data;
    }


    public final void onClick(View v) {

        switch (action){
            // The summary goes in as the title and the app link as the id, so the detail screen
            // receives the package id from getApp_link rather than from the post id; type is
            // "game".
            case 3:
                ((View)this.view).findViewById(ViewIds.com_card).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.bigger));
                // back to size once the grow (100 ms) has played
                ((View)this.view).postDelayed(() -> ((View)this.view).findViewById(ViewIds.com_card).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.back_to_size)), 100);
                ((View)this.view).getContext().startActivity(
                        (new Intent(((View)this.view).getContext(), GameDetailActivity.class))
                                .putExtra("title", ((AppCommunity)this.data).getApp_summary())
                                .putExtra("id", ((AppCommunity)this.data).getApp_link())
                                .putExtra("icon", ((AppCommunity)this.data).getApp_icon())
                                .putExtra("type", "game"));
                break;
            // Sends the same three extras as action 0: the post id, page "community", and the app
            // link as "appid". The two actions differ only in the pulse on the comment button.
            case 2:
                ((View)this.view).findViewById(ViewIds.comment_community).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.bigger));
                // back to size once the grow (100 ms) has played
                ((View)this.view).postDelayed(() -> ((View)this.view).findViewById(ViewIds.comment_community).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.back_to_size)), 100);
                ((View)this.view).getContext().startActivity(
                        (new Intent(((View)this.view).getContext(), comment_page.class))
                                .putExtra("id", ((AppCommunity)this.data).getId())
                                .putExtra("page", "community")
                                .putExtra("appid", ((AppCommunity)this.data).getApp_link()));
                break;
            case 1:
                // Here the Context comes from the row view, not from the View passed to onClick.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "app hunt");
                intent.putExtra("android.intent.extra.TEXT",
                        ((AppCommunity)this.data).getApp_summary() +
                        "\n\n Check out on https://play.google.com/store/apps/details?id=" + ((AppCommunity)this.data).getApp_link());
                Context context = ((View)this.view).getContext();
                // Wrapping the intent in createChooser shows the system picker titled "choose one"
                // on every share, instead of reusing a default app.
                context.startActivity(Intent.createChooser(intent, "choose one"));
                break;
            case 0:
                ((View)this.view).getContext().startActivity(
                        (new Intent(((View)this.view).getContext(), comment_page.class))
                                .putExtra("id", ((AppCommunity)this.data).getId())
                                .putExtra("page","community")
                                .putExtra("appid", ((AppCommunity)this.data).getApp_link()));
                break;
            default:
                // only actions 0 to 3 exist
                throw (RuntimeException) null;
        }



    }
}
