/*
 * Handles an upvote tap on a post view. It reads the latest upvote Outcome from a Ref.ObjectRef
 * that UpvoteStateObserver fills, so the tap only acts once that observer has stored a value. A
 * signed-out user gets a sign-in toast. An Empty outcome highlights the upvote views, raises the
 * shown count and asks the view model to record the new count.
 */
package app.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.community.CommunityViewModel;
import app.model.AppCommunity;
import app.model.Outcome;
import app.ui.ids.ViewIds;

import com.google.firebase.auth.FirebaseUser;
import com.torrovo.apphunt.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UpvoteClickListener implements View.OnClickListener {
    public final View view;
    public final FirebaseUser user;
    /**
     * Holder whose element the state observer replaces with each new outcome; this class only
     * reads it.
     */
    public final Ref.ObjectRef state;
    public final CommunityViewModel viewModel;
    public final AppCommunity post;

    @Override
    public final void onClick(View clicked) {
        Toast toast;
        // Signed-out users are stopped before the state is read at all.
        if (this.user == null) {
            toast = Toast.makeText(this.view.getContext(), "You need to sign in first before upvote", Toast.LENGTH_LONG);
        } else {
            Outcome outcome = (Outcome)this.state.element;
            // Only Empty goes on to upvote; Failed shows the upvoted message, and anything else,
            // including null before the first update, returns with no toast.
            if (!(outcome instanceof Outcome.Empty)) {
                if (!(outcome instanceof Outcome.Failed)) {
                    return;
                }

                toast = Toast.makeText(this.view.getContext(), R.string.upvoted, Toast.LENGTH_LONG);
            } else {
                Log.d("status", "upvote");
                ((ImageView)this.view.findViewById(ViewIds.upvote_image)).setColorFilter(Color.parseColor("#FF0266"));
                ((TextView)this.view.findViewById(ViewIds.upvote_text)).setTextColor(Color.parseColor("#FF0266"));
                ((TextView)this.view.findViewById(ViewIds.upvote_count)).setTextColor(Color.parseColor("#FF0266"));
                TextView countView = this.view.findViewById(ViewIds.upvote_count);
                Intrinsics.checkNotNullExpressionValue(countView, "upvote_count");
                // The count is raised from the post's stored value, not from the text on screen;
                // for example "7" shows as "8". parseInt throws NumberFormatException if the
                // stored value is not a whole number.
                countView.setText(String.valueOf(Integer.parseInt(this.post.getUpvote()) + 1));
                String id = this.post.getId();
                countView = this.view.findViewById(ViewIds.upvote_count);
                Intrinsics.checkNotNullExpressionValue(countView, "upvote_count");
                // The new total is read back from the view and sent as a string, so the view model
                // gets "8" in the example above.
                String count = countView.getText().toString();
                this.viewModel.upvoteCommunity(id, count);
                // Returning here skips the toast at the end; this path gives no message.
                return;
            }
        }

        // Reached only from the sign-in and Failed branches, both of which assign the toast.
        toast.show();
    }

    public UpvoteClickListener(View view, FirebaseUser user, Ref.ObjectRef state, CommunityViewModel viewModel, AppCommunity post) {
        this.view = view;
        this.user = user;
        this.state = state;
        this.viewModel = viewModel;
        this.post = post;
    }
}
