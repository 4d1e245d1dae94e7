package app.gamedetail;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovo.apphunt.ui.game.GameFragment;

import app.ui.ids.ViewIds;
import app.core.CenterSnapHelper;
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
            CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
            RecyclerView recyclerView = (RecyclerView) this.view.findViewById(ViewIds.top_free_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_free_game_recycler");
            recyclerView.setOnFlingListener(null);
            centerSnapHelper.attachToRecyclerView((RecyclerView) this.view.findViewById(ViewIds.top_free_game_recycler));
            RecyclerView recyclerView2 = (RecyclerView) this.view.findViewById(ViewIds.top_free_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "view.top_free_game_recycler");
            recyclerView2.setLayoutManager(new GridLayoutManager(this.fragment.getContext(), 2, GridLayoutManager.HORIZONTAL, false));
            RecyclerView recyclerView3 = (RecyclerView) this.view.findViewById(ViewIds.top_free_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "view.top_free_game_recycler");
            recyclerView3.setAdapter(this.fragment.getAdapter());
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.view.findViewById(ViewIds.game_progress);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "game_progress");
            lottieAnimationView.setVisibility(View.GONE);
        }
    }
}
