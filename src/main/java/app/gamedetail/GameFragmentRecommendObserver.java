package app.gamedetail;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.game.GameFragment;

import app.ui.ids.ViewIds;
import app.core.CenterSnapHelper;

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
    public final void onChanged(ArrayList it) {
        if (it != null) {
            CenterSnapHelper gravity = new CenterSnapHelper();
            RecyclerView recyclerView = (RecyclerView) this.view.findViewById(ViewIds.recommend_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.recommend_game_recycler");
            recyclerView.setOnFlingListener(null);
            gravity.attachToRecyclerView((RecyclerView) this.view.findViewById(ViewIds.recommend_game_recycler));
            this.fragment.recommendAdapter.submitList(it);
            Context context = this.fragment.getContext();
            RecyclerView.LayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            RecyclerView recyclerView2 = (RecyclerView) this.view.findViewById(ViewIds.recommend_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "view.recommend_game_recycler");
            recyclerView2.setLayoutManager(manager);
            RecyclerView recyclerView3 = (RecyclerView) this.view.findViewById(ViewIds.recommend_game_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "view.recommend_game_recycler");
            recyclerView3.setAdapter(this.fragment.recommendAdapter);
        }
    }
}
