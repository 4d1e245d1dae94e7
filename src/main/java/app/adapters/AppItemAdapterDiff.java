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
    public boolean areItemsTheSame(AppType2 appType2, AppType2 appType21) {
        Intrinsics.checkNotNullParameter(appType2, "oldItem");
        Intrinsics.checkNotNullParameter(appType21, "newItem");
        return Intrinsics.areEqual(appType2, appType21);
    }

    @Override
    public boolean areContentsTheSame(AppType2 appType2, AppType2 appType21) {
        Intrinsics.checkNotNullParameter(appType2, "oldItem");
        Intrinsics.checkNotNullParameter(appType21, "newItem");
        return Intrinsics.areEqual(appType2, appType21);
    }
}
