package app.adapters;

import app.model.AppGame;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff utility for AppGame items.
 * Items and contents are compared by equality.
 */

public final class AppGameItemDiff extends DiffUtil.ItemCallback<AppGame> {

    @Override
    public boolean areItemsTheSame(AppGame appGame, AppGame appGame2) {
        Intrinsics.checkNotNullParameter(appGame, "oldItem");
        Intrinsics.checkNotNullParameter(appGame2, "newItem");
        return Intrinsics.areEqual(appGame, appGame2);
    }

    @Override
    public boolean areContentsTheSame(AppGame appGame, AppGame appGame2) {
        Intrinsics.checkNotNullParameter(appGame, "oldItem");
        Intrinsics.checkNotNullParameter(appGame2, "newItem");
        return Intrinsics.areEqual(appGame, appGame2);
    }
}
