/*
 * Diff callback for NeedProgress lists that reports every old and new pair as the same item with
 * the same contents.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model.NeedProgress;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProgressDiffCallback extends DiffUtil.ItemCallback<NeedProgress> {
    @Override
    public boolean areItemsTheSame(@NotNull NeedProgress oldItem, @NotNull NeedProgress newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because every pair matches, only a change in list length yields inserts or removals.
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NotNull NeedProgress oldItem, @NotNull NeedProgress newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matched rows therefore get no change notification.
        return true;
    }

    public ProgressDiffCallback() {
    }
}
