/*
 * Shows the top-games list in the fragment. Each non-null TopGameResult replaces the fragment's
 * adapter with a new TopGameAdapter and submits the result to it. It then lays out
 * top_game_recycler as a two-row horizontal grid with a StartSnapHelper. Any exception during
 * setup is swallowed, leaving the recycler in whatever state it had reached. The fragment's single
 * adapter slot is also written by TopKidsObserver.
 */
package app.gamedetail;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.game.GameFragment;

import app.ui.ids.ViewIds;
import app.core.StartSnapHelper;
import app.model.TopGameResult;
import app.adapters.TopGameAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TopGameObserver<T> implements Observer<TopGameResult> {
    public final GameFragment fragment;
    public final View view;

    public TopGameObserver(GameFragment gameFragment, View view) {
        this.fragment = gameFragment;
        this.view = view;
    }

    @Override
    public final void onChanged(TopGameResult topGameResult) {
        if (topGameResult != null) {
            try {
                // Overwrites the fragment's adapter slot, which TopKidsObserver also sets, so
                // getAdapter() returns whichever observer ran last. Reading it back below
                // therefore depends on both calls happening in the same onChanged.
                this.fragment.setAdapter(new TopGameAdapter());
                StartSnapHelper snapHelper = new StartSnapHelper();
                RecyclerView recyclerView = this.view.findViewById(ViewIds.top_game_recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_game_recycler");
                // Clears the previous fling listener, since every emission attaches a new snap
                // helper.
                recyclerView.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(this.view.findViewById(ViewIds.top_game_recycler));
                this.fragment.getAdapter().submitList(topGameResult.getResult());
                // With a span count of 2 and horizontal orientation, items fill two rows column by
                // column and scroll sideways.
                RecyclerView.LayoutManager manager = new GridLayoutManager(this.fragment.getContext(), 2, GridLayoutManager.HORIZONTAL, false);
                recyclerView = this.view.findViewById(ViewIds.top_game_recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_game_recycler");
                recyclerView.setLayoutManager(manager);
                recyclerView = this.view.findViewById(ViewIds.top_game_recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_game_recycler");
                recyclerView.setAdapter(this.fragment.getAdapter());
            } catch (Exception ignored) {
            }
        }
    }
}
