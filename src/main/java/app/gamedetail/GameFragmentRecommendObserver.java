/*
 * Shows the recommended-games list whenever its LiveData emits a non-null list. It submits the
 * list to the fragment's recommendAdapter and sets up the recommend recycler, found under the
 * given root view, as a horizontal list with a StartSnapHelper. Every emission repeats the whole
 * setup, including a new snap helper, layout manager and adapter attachment.
 */
package app.gamedetail;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.game.GameFragment;

import app.ui.ids.ViewIds;
import app.core.StartSnapHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GameFragmentRecommendObserver<T> implements Observer<ArrayList> {
    public final GameFragment fragment;
    public final View view;

    public GameFragmentRecommendObserver(GameFragment gameFragment, View view) {
        this.fragment = gameFragment;
        this.view = view;
    }

    @Override
    public final void onChanged(ArrayList games) {
        if (games != null) {
            StartSnapHelper snapHelper = new StartSnapHelper();
            RecyclerView recyclerView = this.view.findViewById(ViewIds.recommend_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.recommend_game_recycler");
            // A new snap helper is attached on every emission, so any fling listener left by the
            // previous one is cleared first.
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(this.view.findViewById(ViewIds.recommend_game_recycler));
            // Unlike the other observers in this package, the list is submitted before the layout
            // manager is set. The adapter is still attached last.
            this.fragment.recommendAdapter.submitList(games);
            // The context is read at emission time. Fragment.getContext returns null when the
            // fragment is not attached.
            Context context = this.fragment.getContext();
            RecyclerView.LayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView = this.view.findViewById(ViewIds.recommend_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.recommend_game_recycler");
            recyclerView.setLayoutManager(manager);
            recyclerView = this.view.findViewById(ViewIds.recommend_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.recommend_game_recycler");
            recyclerView.setAdapter(this.fragment.recommendAdapter);
        }
    }
}
