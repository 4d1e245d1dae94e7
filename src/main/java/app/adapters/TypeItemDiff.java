package app.adapters;

import app.model.Topic;

import q.t.d.s_2.e;

import u.n.b.f;

/**
 * Diff utility for Topic items.
 * Items and contents are compared by equality.
 */

public final class TypeItemDiff extends e<Topic> {
    @Override
    public boolean a(Topic topic, Topic topic2) {
        f.e(topic, "oldItem");
        f.e(topic2, "newItem");
        return f.a(topic, topic2);
    }

    @Override
    public boolean b(Topic topic, Topic topic2) {
        f.e(topic, "oldItem");
        f.e(topic2, "newItem");
        return f.a(topic, topic2);
    }
}
