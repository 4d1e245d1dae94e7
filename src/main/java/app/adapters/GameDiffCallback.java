/*
 * DiffUtil item callback for DeveloperApp lists: rows match by app id, and a matched row is
 * redrawn only when the old and new objects are not equal.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model.DeveloperApp;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GameDiffCallback extends DiffUtil.ItemCallback<DeveloperApp> {
    @Override
    public boolean areItemsTheSame(@NotNull DeveloperApp oldItem, @NotNull DeveloperApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two entries with equal ids, including both ids null, count as the same row even if their
        // other fields changed.
        return Intrinsics.areEqual(oldItem.getAppId(), newItem.getAppId());
    }

    @Override
    public boolean areContentsTheSame(@NotNull DeveloperApp oldItem, @NotNull DeveloperApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public GameDiffCallback() {
    }
}
