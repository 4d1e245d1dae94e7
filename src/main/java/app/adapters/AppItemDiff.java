package app.adapters;

import app.model.AppItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppItem items.
 * Items and contents are compared by equality.
 */

public final class AppItemDiff extends DiffUtil.ItemCallback<AppItem> {

    @Override
    public boolean areItemsTheSame(AppItem appType2, AppItem appType21) {
        Intrinsics.checkNotNullParameter(appType2, "oldItem");
        Intrinsics.checkNotNullParameter(appType21, "newItem");
        return Intrinsics.areEqual(appType2, appType21);
    }

    @Override
    public boolean areContentsTheSame(AppItem appType2, AppItem appType21) {
        Intrinsics.checkNotNullParameter(appType2, "oldItem");
        Intrinsics.checkNotNullParameter(appType21, "newItem");
        return Intrinsics.areEqual(appType2, appType21);
    }
}
