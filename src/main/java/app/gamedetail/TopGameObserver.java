package app.gamedetail;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.game.GameFragment;

import app.ui.ids.ViewIds;
import app.core.CenterSnapHelper;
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
    public final void onChanged(TopGameResult it) {
        if (it != null) {
            try {
                this.fragment.setAdapter(new TopGameAdapter());
                CenterSnapHelper gravity = new CenterSnapHelper();
                RecyclerView recyclerView = (RecyclerView) this.view.findViewById(ViewIds.top_game_recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_game_recycler");
                recyclerView.setOnFlingListener(null);
                gravity.attachToRecyclerView((RecyclerView) this.view.findViewById(ViewIds.top_game_recycler));
                this.fragment.getAdapter().submitList(it.getResult());
                RecyclerView.LayoutManager manager = new GridLayoutManager(this.fragment.getContext(), 2, GridLayoutManager.HORIZONTAL, false);
                RecyclerView recyclerView2 = (RecyclerView) this.view.findViewById(ViewIds.top_game_recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "view.top_game_recycler");
                recyclerView2.setLayoutManager(manager);
                RecyclerView recyclerView3 = (RecyclerView) this.view.findViewById(ViewIds.top_game_recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "view.top_game_recycler");
                recyclerView3.setAdapter(this.fragment.getAdapter());
            } catch (Exception ignored) {
            }
        }
    }
}
