/*
 * Compares AppItem entries for DiffUtil by null-safe equals on the whole object in both checks, so
 * an item with any changed field is removed and reinserted instead of rebound.
 */
package app.adapters;

import app.model.AppItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppItem items.
 * Items and contents are compared by equality.
 */

public final class ListItemDiff extends DiffUtil.ItemCallback<AppItem> {

    /**
     * A null argument throws before the equality test.
     */
    @Override
    public boolean areItemsTheSame(AppItem oldItem, AppItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(AppItem oldItem, AppItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
