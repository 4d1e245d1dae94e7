/*
 * Turns each emitted list of app collections into a fresh adapter on the home fragment's recycler.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.torrovo.apphunt.ui.app.HomeFragment;

import app.adapters.AppRecyclerAdapter;
import app.model.AppType;

import java.util.ArrayList;

/**
 * Home tab: shows one section per app collection.
 */
public final class HomeTypeObserver implements Observer<ArrayList<AppType>> {
    public final HomeFragment homeFragment;

    public HomeTypeObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(ArrayList<AppType> items) {
        AppRecyclerAdapter adapter = new AppRecyclerAdapter();
        // A copy is submitted so later in-place changes to the observed list cannot alter the
        // adapter's contents unnoticed; the fragment's binding must already exist when this fires.
        adapter.submitList(new ArrayList<>(items));
        this.homeFragment.binding.appRecycler.setAdapter(adapter);
    }
}
