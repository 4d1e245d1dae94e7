package app.adapters;

import app.model.AppComment;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppComment items.
 * Items and contents are compared by equality.
 */

public final class AppCommentItemDiff extends DiffUtil.ItemCallback<AppComment> {

    @Override
    public boolean areItemsTheSame(AppComment appComment, AppComment appComment2) {
        Intrinsics.checkNotNullParameter(appComment, "oldItem");
        Intrinsics.checkNotNullParameter(appComment2, "newItem");
        return Intrinsics.areEqual(appComment, appComment2);
    }

    @Override
    public boolean areContentsTheSame(AppComment appComment, AppComment appComment2) {
        Intrinsics.checkNotNullParameter(appComment, "oldItem");
        Intrinsics.checkNotNullParameter(appComment2, "newItem");
        return Intrinsics.areEqual(appComment, appComment2);
    }
}
