package app.adapters;

import app.model.TopApp;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for TopApp items.
 * Items and contents are compared by equality.
 */

public final class RecordItemDiff extends e<TopApp> {

    @Override
    public boolean a(TopApp topApp, TopApp topApp2) {
        f.e(topApp, "oldItem");
        f.e(topApp2, "newItem");
        return f.a(topApp, topApp2);
    }

    @Override
    public boolean b(TopApp topApp, TopApp topApp2) {
        f.e(topApp, "oldItem");
        f.e(topApp2, "newItem");
        return f.a(topApp, topApp2);
    }
}
