package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model.UpvoteMember;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for upvote members.
 * Contents are compared by user name.
 */

public final class UserItemDiff extends DiffUtil.ItemCallback<UpvoteMember> {

    @Override
    public boolean areItemsTheSame(UpvoteMember upvoteMember, UpvoteMember upvoteMember2) {
        Intrinsics.checkNotNullParameter(upvoteMember, "oldItem");
        Intrinsics.checkNotNullParameter(upvoteMember2, "newItem");
        return Intrinsics.areEqual(upvoteMember, upvoteMember2);
    }

    @Override
    public boolean areContentsTheSame(UpvoteMember upvoteMember, UpvoteMember upvoteMember2) {
        Intrinsics.checkNotNullParameter(upvoteMember, "oldItem");
        Intrinsics.checkNotNullParameter(upvoteMember2, "newItem");
        return Intrinsics.areEqual(upvoteMember.getUserName(), upvoteMember2.getUserName());
    }
}
