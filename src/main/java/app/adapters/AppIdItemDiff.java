package app.adapters;

import app.model.TopApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for TopApp items.
 * Items are matched by app id.
 */

public final class AppIdItemDiff extends DiffUtil.ItemCallback<TopApp> {

    @Override
    public boolean areItemsTheSame(TopApp topApp, TopApp topApp2) {
        Intrinsics.checkNotNullParameter(topApp, "oldItem");
        Intrinsics.checkNotNullParameter(topApp2, "newItem");
        return Intrinsics.areEqual(topApp.getAppId(), topApp2.getAppId());
    }

    @Override
    public boolean areContentsTheSame(TopApp topApp, TopApp topApp2) {
        Intrinsics.checkNotNullParameter(topApp, "oldItem");
        Intrinsics.checkNotNullParameter(topApp2, "newItem");
        return Intrinsics.areEqual(topApp, topApp2);
    }
}
