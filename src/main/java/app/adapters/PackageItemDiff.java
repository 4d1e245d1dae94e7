/*
 * Tells DiffUtil how to compare InstalledApp lists: entries are matched by package name and then
 * compared as whole objects, so an app whose other fields change keeps its row and is rebound in
 * place.
 */
package app.adapters;

import app.model.InstalledApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for installed apps.
 * Items are matched by package name.
 */

public final class PackageItemDiff extends DiffUtil.ItemCallback<InstalledApp> {

    /**
     * Two entries with the same package name count as one app, even if their other fields differ.
     */
    @Override
    public boolean areItemsTheSame(InstalledApp oldItem, InstalledApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getPackageName(), newItem.getPackageName());
    }

    /**
     * Reached for pairs with matching package names; any other differing field marks the row as
     * changed.
     */
    @Override
    public boolean areContentsTheSame(InstalledApp oldItem, InstalledApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
