package app.adapters;

import app.model.AppCommunity;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppCommunity items.
 * Items and contents are compared by equality.
 */

public final class AppCommunityItemDiff extends DiffUtil.ItemCallback<AppCommunity> {

    @Override
    public boolean areItemsTheSame(AppCommunity topApp, AppCommunity topApp2) {
        Intrinsics.checkNotNullParameter(topApp, "oldItem");
        Intrinsics.checkNotNullParameter(topApp2, "newItem");
        return Intrinsics.areEqual(topApp, topApp2);
    }

    @Override
    public boolean areContentsTheSame(AppCommunity topApp, AppCommunity topApp2) {
        Intrinsics.checkNotNullParameter(topApp, "oldItem");
        Intrinsics.checkNotNullParameter(topApp2, "newItem");
        return Intrinsics.areEqual(topApp, topApp2);
    }
}
