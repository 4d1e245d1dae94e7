package app.adapters;

import app.model.AppType2;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for AppType2 items.
 * Items and contents are compared by equality.
 */

public final class CategoryItemDiff extends e<AppType2> {

    @Override
    public boolean a(AppType2 appType2, AppType2 appType21) {
        f.e(appType2, "oldItem");
        f.e(appType21, "newItem");
        return f.a(appType2, appType21);
    }

    @Override
    public boolean b(AppType2 appType2, AppType2 appType21) {
        f.e(appType2, "oldItem");
        f.e(appType21, "newItem");
        return f.a(appType2, appType21);
    }
}
