package app.adapters;

import app.model.InstalledApp;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for installed apps.
 * Items are matched by package name.
 */

public final class PackageItemDiff extends e<InstalledApp> {

    @Override
    public boolean a(InstalledApp installedApp, InstalledApp installedApp2) {
        f.e(installedApp, "oldItem");
        f.e(installedApp2, "newItem");
        return f.a(installedApp.getPackageName(), installedApp2.getPackageName());
    }

    @Override
    public boolean b(InstalledApp installedApp, InstalledApp installedApp2) {
        f.e(installedApp, "oldItem");
        f.e(installedApp2, "newItem");
        return f.a(installedApp, installedApp2);
    }
}
