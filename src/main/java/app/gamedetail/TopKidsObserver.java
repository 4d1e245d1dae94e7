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

public final class TopKidsObserver<T> implements Observer<TopGameResult> {
    public final GameFragment fragment;
    public final View view;

    public TopKidsObserver(GameFragment gameFragment, View view) {
        this.fragment = gameFragment;
        this.view = view;
    }

    @Override
    public final void onChanged(TopGameResult it) {
        if (it != null) {
            this.fragment.setAdapter(new TopGameAdapter());
            this.fragment.getAdapter().submitList(it.getResult());
            CenterSnapHelper gravity = new CenterSnapHelper();
            RecyclerView recyclerView = (RecyclerView) this.view.findViewById(ViewIds.top_kids_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.top_kids_recycler");
            recyclerView.setOnFlingListener(null);
            gravity.attachToRecyclerView((RecyclerView) this.view.findViewById(ViewIds.top_kids_recycler));
            RecyclerView recyclerView2 = (RecyclerView) this.view.findViewById(ViewIds.top_kids_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "view.top_kids_recycler");
            recyclerView2.setLayoutManager(new GridLayoutManager(this.fragment.getContext(), 1, GridLayoutManager.HORIZONTAL, false));
            RecyclerView recyclerView3 = (RecyclerView) this.view.findViewById(ViewIds.top_kids_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "view.top_kids_recycler");
            recyclerView3.setAdapter(this.fragment.getAdapter());
        }
    }
}
