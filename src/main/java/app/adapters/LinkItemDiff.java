package app.adapters;

import app.model.AppCategory;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for AppCategory items.
 * Items and contents are compared by equality.
 */

public final class LinkItemDiff extends e<AppCategory> {

    @Override
    public boolean a(AppCategory appCategory, AppCategory appCategory2) {
        f.e(appCategory, "oldItem");
        f.e(appCategory2, "newItem");
        return f.a(appCategory, appCategory2);
    }

    @Override
    public boolean b(AppCategory appCategory, AppCategory appCategory2) {
        f.e(appCategory, "oldItem");
        f.e(appCategory2, "newItem");
        return f.a(appCategory, appCategory2);
    }
}
