package app.adapters;

import app.model.TopApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for TopApp items.
 * Items and contents are compared by equality.
 */

public final class TopAppItemDiff extends DiffUtil.ItemCallback<TopApp> {

    @Override
    public boolean areItemsTheSame(TopApp topApp, TopApp topApp2) {
        Intrinsics.checkNotNullParameter(topApp, "oldItem");
        Intrinsics.checkNotNullParameter(topApp2, "newItem");
        return Intrinsics.areEqual(topApp, topApp2);
    }

    @Override
    public boolean areContentsTheSame(TopApp topApp, TopApp topApp2) {
        Intrinsics.checkNotNullParameter(topApp, "oldItem");
        Intrinsics.checkNotNullParameter(topApp2, "newItem");
        return Intrinsics.areEqual(topApp, topApp2);
    }
}
