/*
 * Binds a fresh search result to the top free games grid in the fragment's view. Each non-null
 * update gets a new TopGameAdapter stored on the fragment, and the result list is submitted to it.
 * A StartSnapHelper is attached, a two-row horizontal grid is set as layout manager, and the
 * loading animation is hidden. Null updates are ignored, which leaves the animation visible.
 */
package app.gamedetail;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovo.apphunt.ui.game.GameFragment;

import app.ui.ids.ViewIds;
import app.core.StartSnapHelper;
import app.model.TopGameResult;
import app.adapters.TopGameAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GameListObserver<T> implements Observer<TopGameResult> {
    public final View view;
    public final GameFragment fragment;

    public GameListObserver(GameFragment gameFragment, View view) {
        this.fragment = gameFragment;
        this.view = view;
    }

    @Override
    public final void onChanged(TopGameResult topGameResult) {
        if (topGameResult != null) {
            this.fragment.setAdapter(new TopGameAdapter());
            this.fragment.getAdapter().submitList(topGameResult.getResult());
            StartSnapHelper snapHelper = new StartSnapHelper();
            RecyclerView recyclerView = this.view.findViewById(ViewIds.top_free_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_free_game_recycler");
            // Clears any fling listener left from an earlier update, since androidx SnapHelper
            // refuses to attach to a RecyclerView that already has one and this observer can run
            // many times.
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(this.view.findViewById(ViewIds.top_free_game_recycler));
            recyclerView = this.view.findViewById(ViewIds.top_free_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_free_game_recycler");
            // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways.
            recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.getContext(), 2, GridLayoutManager.HORIZONTAL, false));
            recyclerView = this.view.findViewById(ViewIds.top_free_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_free_game_recycler");
            recyclerView.setAdapter(this.fragment.getAdapter());
            LottieAnimationView lottieAnimationView = this.view.findViewById(ViewIds.game_progress);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "game_progress");
            lottieAnimationView.setVisibility(View.GONE);
        }
    }
}
