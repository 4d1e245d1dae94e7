/*
 * Handles clicks on a topic row for a bound Topic, whose link is treated as a store URL. Action 0
 * strips that link down to a package id and opens the in-app detail screen. Action 1 opens the
 * full link with a VIEW intent. Both actions start the grow and back-to-size animations on the
 * tapped element just before launching. The view and the Topic are held as Objects and cast on
 * each click.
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
import app.model.Topic;

import kotlin.text.StringsKt;

public final class TopicClickListener implements View.OnClickListener {
    public final int action;
    public final Object view;
    public final Object data;


    public TopicClickListener(int action, Object view, Object data) {
        this.action = action;
        this.view = view;
        this.data = data;
    }

    public final void onClick(View v) {
        if (0 == this.action) {
            ((View)this.view).findViewById(ViewIds.topic_layout).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.bigger));
            ((View)this.view).findViewById(ViewIds.topic_layout).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.back_to_size));
            ((View)this.view).getContext().startActivity((new Intent(((View)this.view).getContext(), GameDetailActivity.class))
                    .putExtra("title", ((Topic)this.data).getName())
                    // strip the Play Store prefix from the link to get the package id
                    .putExtra("id", StringsKt.replace(((Topic)this.data).getLink(),
                            "https://play.google.com/store/apps/details?id=", "", false))
                    .putExtra("icon", ((Topic)this.data).getIcon())
                    .putExtra("type", ""));
        } else if (1 == this.action) {
            ((View)this.view).findViewById(ViewIds.topic_install).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.bigger));
            ((View)this.view).findViewById(ViewIds.topic_install).startAnimation(AnimationUtils.loadAnimation(((View)this.view).getContext(), R.anim.back_to_size));
            // The link is used as-is, so its own scheme and host decide which app receives the
            // VIEW intent.
            Uri uri = Uri.parse(((Topic)this.data).getLink());
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            // An ActivityNotFoundException, raised when no app can handle the link, becomes a long
            // toast instead of a crash.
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
