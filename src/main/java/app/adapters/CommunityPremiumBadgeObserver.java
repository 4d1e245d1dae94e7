/*
 * Shows or hides a row's badge image from an observed Boolean, using the row view captured at
 * construction.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityPremiumBadgeObserver<T> implements Observer {
    @Override
    public void onChanged(Object value) {
        // The generic callback casts to Boolean, so any other value type throws ClassCastException
        // here.
        this.onChanged((Boolean)value);
    }

    public final void onChanged(Boolean it) {
        // A null value changes nothing, so the badge keeps whatever visibility it already had.
        if (it != null) {
            // a reused row hides the badge of the poster it showed before
            ImageView clown = this.view.findViewById(ViewIds.clown_community);
            Intrinsics.checkNotNullExpressionValue(clown, "clown_community");
            clown.setVisibility(it ? View.VISIBLE : View.GONE);
        }

    }

    public CommunityPremiumBadgeObserver(View view) {
        this.view = view;
    }

    public final View view;
}
