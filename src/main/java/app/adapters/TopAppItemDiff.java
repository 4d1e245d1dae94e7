/*
 * Compares TopApp entries for DiffUtil by null-safe equals on the whole object in both checks, so
 * an entry with any changed field is treated as removed and inserted rather than changed.
 */
package app.adapters;

import app.model.TopApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for TopApp items.
 * Items and contents are compared by equality.
 */

public final class TopAppItemDiff extends DiffUtil.ItemCallback<TopApp> {

    /**
     * A null argument throws before the equality test.
     */
    @Override
    public boolean areItemsTheSame(TopApp oldItem, TopApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(TopApp oldItem, TopApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
