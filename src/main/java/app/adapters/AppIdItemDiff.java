/*
 * Tells DiffUtil how to compare TopApp lists: entries are matched by app id and then compared as
 * whole objects, so an entry that keeps its id but changes other fields is rebound in place.
 */
package app.adapters;

import app.model.TopApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for TopApp items.
 * Items are matched by app id.
 */

public final class AppIdItemDiff extends DiffUtil.ItemCallback<TopApp> {

    /**
     * Two entries with the same app id match here even if their titles differ; that difference is
     * then caught by the contents check.
     */
    @Override
    public boolean areItemsTheSame(TopApp oldItem, TopApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getAppId(), newItem.getAppId());
    }

    @Override
    public boolean areContentsTheSame(TopApp oldItem, TopApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
