package app.adapters;

import app.model.AppType2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppType2 items.
 * Items and contents are compared by equality.
 */

public final class AppItemAdapterDiff extends DiffUtil.ItemCallback<AppType2> {

    @Override
    public boolean areItemsTheSame(AppType2 oldItem, AppType2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(AppType2 oldItem, AppType2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
