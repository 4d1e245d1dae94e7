/*
 * LiveData observer that shows recommended games on HomeFragment. Each non-null list goes into the
 * shared adapter, and the recommend RecyclerView gets a horizontal layout, a LinearSnapHelper and
 * that adapter. Each title view then gets one game's title and a click listener.
 */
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
import app.ui.binding.HomeFragmentBinding;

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
    public final void onChanged(T value) {
        // The value must be an ArrayList of AppGame, and a null emission is ignored.
        ArrayList apps = (ArrayList) value;
        if (apps != null) {
            SnapHelper snapHelper = new LinearSnapHelper();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.homeFragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // The list is submitted before the adapter is attached, and ListAdapter diffs it
            // against its previous list.
            this.recommendAdapter.submitList(apps);
            HomeFragmentBinding binding = this.homeFragment.binding;
            Intrinsics.checkNotNull(binding);
            // Attaching a SnapHelper throws if an OnFlingListener is already set, as it is after
            // an earlier emission, so the listener is cleared first.
            binding.recommendAppRecycler.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(binding.recommendAppRecycler);
            binding = this.homeFragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView recyclerView = binding.recommendAppRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recommendAppRecycler");
            recyclerView.setLayoutManager(linearLayoutManager);
            binding = this.homeFragment.binding;
            Intrinsics.checkNotNull(binding);
            recyclerView = binding.recommendAppRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recommendAppRecycler");
            recyclerView.setAdapter(this.recommendAdapter);
            // binding.appTitles needs at least as many views as apps has entries: with three
            // games, titles 0 to 2 are set and their listeners get positions 1 to 3.
            for (int i = 0; i < apps.size(); i++) {
                binding.appTitles[i].setText(((AppGame) apps.get(i)).getTitle());
                binding.appTitles[i].setOnClickListener(new HomeClickListener(i + 1, this.homeFragment));
            }
        }
    }

    public RecommendObserver(HomeFragment homeFragment, GameListAdapter gameListAdapter) {
        this.homeFragment = homeFragment;
        this.recommendAdapter = gameListAdapter;
    }
}
