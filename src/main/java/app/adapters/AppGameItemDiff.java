/*
 * Compares AppGame entries for DiffUtil by null-safe equals on the whole object in both checks, so
 * a game with any changed field is removed and reinserted instead of rebound.
 */
package app.adapters;

import app.model.AppGame;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppGame items.
 * Items and contents are compared by equality.
 */

public final class AppGameItemDiff extends DiffUtil.ItemCallback<AppGame> {

    /**
     * A null argument throws before the equality test.
     */
    @Override
    public boolean areItemsTheSame(AppGame oldItem, AppGame newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(AppGame oldItem, AppGame newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
