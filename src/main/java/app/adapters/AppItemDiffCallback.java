/*
 * Lets DiffUtil compare AppType list entries by full equality.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AppType;

import kotlin.jvm.internal.Intrinsics;

public final class AppItemDiffCallback extends DiffUtil.ItemCallback<AppType> {

    @Override
    public boolean areContentsTheSame(AppType oldItem, AppType newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Identity also uses equality, so an edited entry is treated as removed and reinserted, not
     * changed.
     */
    @Override
    public boolean areItemsTheSame(AppType oldItem, AppType newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
