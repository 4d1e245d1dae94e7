package app.adapters;

import app.model.AppCategory;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppCategory items.
 * Items and contents are compared by equality.
 */

public final class AppCategoryItemDiff extends DiffUtil.ItemCallback<AppCategory> {

    @Override
    public boolean areItemsTheSame(AppCategory appCategory, AppCategory appCategory2) {
        Intrinsics.checkNotNullParameter(appCategory, "oldItem");
        Intrinsics.checkNotNullParameter(appCategory2, "newItem");
        return Intrinsics.areEqual(appCategory, appCategory2);
    }

    @Override
    public boolean areContentsTheSame(AppCategory appCategory, AppCategory appCategory2) {
        Intrinsics.checkNotNullParameter(appCategory, "oldItem");
        Intrinsics.checkNotNullParameter(appCategory2, "newItem");
        return Intrinsics.areEqual(appCategory, appCategory2);
    }
}
