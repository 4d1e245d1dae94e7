/*
 * Gives DiffUtil its AppCommunity comparisons, with null-safe equals on the whole object for both
 * identity and contents, so any changed field turns an entry into a removal plus an insertion.
 */
package app.adapters;

import app.model.AppCommunity;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppCommunity items.
 * Items and contents are compared by equality.
 */

public final class AppCommunityItemDiff extends DiffUtil.ItemCallback<AppCommunity> {

    /**
     * Identity is full object equality, and a null argument throws first.
     */
    @Override
    public boolean areItemsTheSame(AppCommunity oldItem, AppCommunity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(AppCommunity oldItem, AppCommunity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
