/*
 * Gives DiffUtil its Topic comparisons, with null-safe equals on the whole object for identity and
 * contents alike, so an edited topic becomes a removal plus an insertion.
 */
package app.adapters;

import app.model.Topic;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for Topic items.
 * Items and contents are compared by equality.
 */

public final class TopicItemDiff extends DiffUtil.ItemCallback<Topic> {
    /**
     * A null argument throws before the equality test.
     */
    @Override
    public boolean areItemsTheSame(Topic oldItem, Topic newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Topic oldItem, Topic newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
