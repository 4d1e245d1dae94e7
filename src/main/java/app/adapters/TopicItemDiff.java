package app.adapters;

import app.model.Topic;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for Topic items.
 * Items and contents are compared by equality.
 */

public final class TopicItemDiff extends DiffUtil.ItemCallback<Topic> {
    @Override
    public boolean areItemsTheSame(Topic topic, Topic topic2) {
        Intrinsics.checkNotNullParameter(topic, "oldItem");
        Intrinsics.checkNotNullParameter(topic2, "newItem");
        return Intrinsics.areEqual(topic, topic2);
    }

    @Override
    public boolean areContentsTheSame(Topic topic, Topic topic2) {
        Intrinsics.checkNotNullParameter(topic, "oldItem");
        Intrinsics.checkNotNullParameter(topic2, "newItem");
        return Intrinsics.areEqual(topic, topic2);
    }
}
