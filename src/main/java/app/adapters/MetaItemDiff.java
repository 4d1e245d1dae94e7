package app.adapters;

import app.model.AppComment;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for AppComment items.
 * Items and contents are compared by equality.
 */

public final class MetaItemDiff extends e<AppComment> {

    @Override
    public boolean a(AppComment appComment, AppComment appComment2) {
        f.e(appComment, "oldItem");
        f.e(appComment2, "newItem");
        return f.a(appComment, appComment2);
    }

    @Override
    public boolean b(AppComment appComment, AppComment appComment2) {
        f.e(appComment, "oldItem");
        f.e(appComment2, "newItem");
        return f.a(appComment, appComment2);
    }
}
