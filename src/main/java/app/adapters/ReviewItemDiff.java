package app.adapters;

import app.model.AppGame;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for AppGame items.
 * Items and contents are compared by equality.
 */

public final class ReviewItemDiff extends e<AppGame> {

    @Override
    public boolean a(AppGame appGame, AppGame appGame2) {
        f.e(appGame, "oldItem");
        f.e(appGame2, "newItem");
        return f.a(appGame, appGame2);
    }

    @Override
    public boolean b(AppGame appGame, AppGame appGame2) {
        f.e(appGame, "oldItem");
        f.e(appGame2, "newItem");
        return f.a(appGame, appGame2);
    }
}
