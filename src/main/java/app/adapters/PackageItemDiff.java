package app.adapters;

import app.model.InstalledApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for installed apps.
 * Items are matched by package name.
 */

public final class PackageItemDiff extends DiffUtil.ItemCallback<InstalledApp> {

    @Override
    public boolean areItemsTheSame(InstalledApp installedApp, InstalledApp installedApp2) {
        Intrinsics.checkNotNullParameter(installedApp, "oldItem");
        Intrinsics.checkNotNullParameter(installedApp2, "newItem");
        return Intrinsics.areEqual(installedApp.getPackageName(), installedApp2.getPackageName());
    }

    @Override
    public boolean areContentsTheSame(InstalledApp installedApp, InstalledApp installedApp2) {
        Intrinsics.checkNotNullParameter(installedApp, "oldItem");
        Intrinsics.checkNotNullParameter(installedApp2, "newItem");
        return Intrinsics.areEqual(installedApp, installedApp2);
    }
}
