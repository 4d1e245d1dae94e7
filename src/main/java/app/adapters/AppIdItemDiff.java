package app.adapters;

import app.model.TopApp;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for TopApp items.
 * Items are matched by app id.
 */

public final class AppIdItemDiff extends e<TopApp> {

    @Override
    public boolean a(TopApp topApp, TopApp topApp2) {
        f.e(topApp, "oldItem");
        f.e(topApp2, "newItem");
        return f.a(topApp.getAppId(), topApp2.getAppId());
    }

    @Override
    public boolean b(TopApp topApp, TopApp topApp2) {
        f.e(topApp, "oldItem");
        f.e(topApp2, "newItem");
        return f.a(topApp, topApp2);
    }
}
