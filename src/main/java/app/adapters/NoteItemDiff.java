package app.adapters;

import app.model.AppCommunity;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for AppCommunity items.
 * Items and contents are compared by equality.
 */

public final class NoteItemDiff extends e<AppCommunity> {

    @Override
    public boolean a(AppCommunity topApp, AppCommunity topApp2) {
        f.e(topApp, "oldItem");
        f.e(topApp2, "newItem");
        return f.a(topApp, topApp2);
    }

    @Override
    public boolean b(AppCommunity topApp, AppCommunity topApp2) {
        f.e(topApp, "oldItem");
        f.e(topApp2, "newItem");
        return f.a(topApp, topApp2);
    }
}
