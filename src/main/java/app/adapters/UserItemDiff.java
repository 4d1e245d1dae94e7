/*
 * Tells DiffUtil how to compare UpvoteMember lists: entries are matched by null-safe equality of
 * the whole object, and their contents are then judged only by user name.
 */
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
    public boolean areItemsTheSame(UpvoteMember oldItem, UpvoteMember newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Only the user names are compared, and two null names count as equal under areEqual.
     */
    @Override
    public boolean areContentsTheSame(UpvoteMember oldItem, UpvoteMember newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName());
    }
}
