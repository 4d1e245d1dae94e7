/*
 * Observes upvote Outcome values for one post view, stores each non-null value into the
 * Ref.ObjectRef that UpvoteClickListener reads, and recolours the upvote icon, label and count. A
 * Failed outcome sets the same highlight colour the click listener applies; any other outcome
 * resets all three views to the colortext resource.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.model.Outcome;
import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UpvoteStateObserver<T> implements Observer {
    public final View view;
    public final Ref.ObjectRef state;

    @Override
    public void onChanged(Object value) {
        // The generic callback casts to Outcome, so any other value type throws
        // ClassCastException.
        this.onChanged((Outcome)value);
    }

    public final void onChanged(Outcome it) {
        if (it != null) {
            // Storing the outcome is what lets the click listener decide; until it is set, that
            // listener ignores taps.
            this.state.element = it;
            Context context;
            // Failed gets the highlight the click listener sets after a tap, and that listener
            // answers Failed with the upvoted message.
            if (it instanceof Outcome.Failed) {
                ((ImageView)this.view.findViewById(ViewIds.upvote_image)).setColorFilter(Color.parseColor("#FF0266"));
                ((TextView)this.view.findViewById(ViewIds.upvote_text)).setTextColor(Color.parseColor("#FF0266"));
                ((TextView)this.view.findViewById(ViewIds.upvote_count)).setTextColor(Color.parseColor("#FF0266"));
            } else {
                ImageView image = this.view.findViewById(ViewIds.upvote_image);
                context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Any outcome other than Failed, Empty included, clears the highlight, so a reused
                // row loses the previous post's colour.
                image.setColorFilter(context.getResources().getColor(R.color.colortext));
                TextView text = this.view.findViewById(ViewIds.upvote_text);
                context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                text.setTextColor(context.getResources().getColor(R.color.colortext));
                TextView countView = this.view.findViewById(ViewIds.upvote_count);
                context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                countView.setTextColor(context.getResources().getColor(R.color.colortext));
            }
        }

    }

    /**
     * The state holder is shared with the matching UpvoteClickListener, so both must be built with
     * the same instance.
     */
    public UpvoteStateObserver(View view, Ref.ObjectRef state) {
        this.view = view;
        this.state = state;
    }
}
