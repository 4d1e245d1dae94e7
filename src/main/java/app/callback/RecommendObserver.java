package app.callback;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.torrovo.apphunt.ui.app.HomeClickListener;
import com.torrovo.apphunt.ui.app.HomeFragment;

import app.adapters.GameListAdapter;
import app.model.AppGame;
import app.ui.binding.HomeBinding2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for the recommend fragment.
 * Helper class for the Recommendation system on HomeFragment class.
 */

public final class RecommendObserver<T> implements Observer<T> {
    public final HomeFragment homeFragment;
    public final GameListAdapter recommendAdapter;

    @Override
    public final void onChanged(T t2) {
        ArrayList arrayList = (ArrayList) t2;
        if (arrayList != null) {
            SnapHelper snapHelper = new LinearSnapHelper();
            this.homeFragment.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.homeFragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.recommendAdapter.submitList(arrayList);
            HomeBinding2 homeBinding2 = this.homeFragment.binding;
            Intrinsics.checkNotNull(homeBinding2);
            homeBinding2.recommendAppRecycler.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(homeBinding2.recommendAppRecycler);
            HomeBinding2 homeBinding22 = this.homeFragment.binding;
            Intrinsics.checkNotNull(homeBinding22);
            RecyclerView recyclerView = homeBinding22.recommendAppRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recommendAppRecycler");
            recyclerView.setLayoutManager(linearLayoutManager);
            HomeBinding2 homeBinding23 = this.homeFragment.binding;
            Intrinsics.checkNotNull(homeBinding23);
            RecyclerView recyclerView2 = homeBinding23.recommendAppRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recommendAppRecycler");
            recyclerView2.setAdapter(this.recommendAdapter);
            for (int i = 0; i < arrayList.size(); i++) {
                homeBinding23.appTitles[i].setText(((AppGame) arrayList.get(i)).getTitle());
                homeBinding23.appTitles[i].setOnClickListener(new HomeClickListener(i + 1, this.homeFragment));
            }
        }
    }

    public RecommendObserver(HomeFragment homeFragment2, GameListAdapter gameListAdapter) {
        this.homeFragment = homeFragment2;
        this.recommendAdapter = gameListAdapter;
    }
}
