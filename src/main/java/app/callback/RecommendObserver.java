package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.app.HomeFragment;

import app.adapters.GameListAdapter;
import app.ui.binding.HomeBinding2;

import java.util.ArrayList;

import q.p.s_2;
import q.t.d.k0;
import q.t.d.x_2;

import u.n.b.f;

/**
 * Helper class for the recommend fragment.
 * Helper class for the Recommendation system on HomeFragment class.
 */

public final class RecommendObserver<T> implements s_2<T> {
    public final HomeFragment homeFragment;
    public final GameListAdapter recommendAdapter;

    @Override
    public final void onChanged(T t2) {
        ArrayList arrayList = (ArrayList) t2;
        if (arrayList != null) {
            k0 snapHelper = new x_2();
            this.homeFragment.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
            this.recommendAdapter.q(arrayList);
            HomeBinding2 homeBinding2 = this.homeFragment.binding;
            f.c(homeBinding2);
            snapHelper.a(homeBinding2.recommendAppRecycler);
            HomeBinding2 homeBinding22 = this.homeFragment.binding;
            f.c(homeBinding22);
            RecyclerView recyclerView = homeBinding22.recommendAppRecycler;
            f.d(recyclerView, "binding.recommendAppRecycler");
            recyclerView.setLayoutManager(linearLayoutManager);
            HomeBinding2 homeBinding23 = this.homeFragment.binding;
            f.c(homeBinding23);
            RecyclerView recyclerView2 = homeBinding23.recommendAppRecycler;
            f.d(recyclerView2, "binding.recommendAppRecycler");
            recyclerView2.setAdapter(this.recommendAdapter);
        }
    }

    public RecommendObserver(HomeFragment homeFragment2, GameListAdapter gameListAdapter) {
        this.homeFragment = homeFragment2;
        this.recommendAdapter = gameListAdapter;
    }
}
