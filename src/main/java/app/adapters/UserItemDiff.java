package app.adapters;

import app.model.UpvoteMember;

import u.n.b.f;

/**
 * Diff utility for upvote members.
 * Contents are compared by user name.
 */

public final class UserItemDiff extends q.t.d.s_2.e<UpvoteMember> {

    @Override
    public boolean a(UpvoteMember upvoteMember, UpvoteMember upvoteMember2) {
        f.e(upvoteMember, "oldItem");
        f.e(upvoteMember2, "newItem");
        return f.a(upvoteMember, upvoteMember2);
    }

    @Override
    public boolean b(UpvoteMember upvoteMember, UpvoteMember upvoteMember2) {
        f.e(upvoteMember, "oldItem");
        f.e(upvoteMember2, "newItem");
        return f.a(upvoteMember.getUserName(), upvoteMember2.getUserName());
    }
}
