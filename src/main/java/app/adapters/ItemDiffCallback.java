/*
 * Compares AppCommunity entries for DiffUtil: identity by id, contents by equality.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AppCommunity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<AppCommunity> {

    @Override
    public boolean areContentsTheSame(AppCommunity oldItem, AppCommunity newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same id with different fields makes DiffUtil rebind the row in place rather than remove and
     * reinsert it.
     */
    @Override
    public boolean areItemsTheSame(AppCommunity oldItem, AppCommunity newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
