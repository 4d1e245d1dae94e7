/*
 * Compares AppComment entries for DiffUtil by null-safe equals on the whole object in both checks,
 * so an edited comment is reported as a removal plus an insertion rather than a change.
 */
package app.adapters;

import app.model.AppComment;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppComment items.
 * Items and contents are compared by equality.
 */

public final class AppCommentItemDiff extends DiffUtil.ItemCallback<AppComment> {

    @Override
    public boolean areItemsTheSame(AppComment oldItem, AppComment newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Null arguments throw first, and equal objects count as unchanged.
     */
    @Override
    public boolean areContentsTheSame(AppComment oldItem, AppComment newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
