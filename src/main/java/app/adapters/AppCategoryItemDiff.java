/*
 * Tells DiffUtil how to compare AppCategory lists: both checks use Kotlin's null-safe equals on
 * the whole object, so a category whose fields change is seen as removed and reinserted rather
 * than changed in place.
 */
package app.adapters;

import app.model.AppCategory;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppCategory items.
 * Items and contents are compared by equality.
 */

public final class AppCategoryItemDiff extends DiffUtil.ItemCallback<AppCategory> {

    /**
     * Identity is full object equality, and a null argument throws before any comparison.
     */
    @Override
    public boolean areItemsTheSame(AppCategory oldItem, AppCategory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(AppCategory oldItem, AppCategory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
