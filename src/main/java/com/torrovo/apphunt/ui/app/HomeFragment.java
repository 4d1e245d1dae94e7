/*
 * Builds the home view. RecommendObserver fills the recommendation adapter and HomeTypeObserver
 * fills the sections. The topic label is wired to HomeClickListener, and a banner ad is added when
 * signedIn reports a non-premium user.
 */
package com.torrovo.apphunt.ui.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.torrovo.apphunt.R;

import app.adapters.GameListAdapter;
import app.callback.HomeTypeObserver;
import app.callback.HomeViewModel;
import app.callback.RecommendObserver;
import app.ui.binding.HomeFragmentBinding;

/**
 * Home tab: the featured apps, the topics entry and one section per app collection.
 */
public final class HomeFragment extends Fragment {

    public HomeFragmentBinding binding;
    public HomeViewModel viewModel;
    public GameListAdapter recommendAdapter;
    public AdView adView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment, so the ViewModel and its loaded data outlive a destroyed and
        // recreated view.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        recommendAdapter = new GameListAdapter();
        // Observers use the view's lifecycle, so they are dropped with the view and a recreated
        // view does not collect duplicates.
        viewModel.getAppList().observe(getViewLifecycleOwner(), new RecommendObserver<>(this, recommendAdapter));
        viewModel.items.observe(getViewLifecycleOwner(), new HomeTypeObserver(this));
        binding.appTopic.setOnClickListener(new HomeClickListener(0, this));
        // signedIn carries the premium flag: users who are not premium see a banner ad
        viewModel.signedIn.observe(getViewLifecycleOwner(), premium -> {
            if (!premium) {
                // The ad container is looked up when needed, since the binding holds no field for
                // it.
                FrameLayout adContainer = binding.root.findViewById(R.id.main_adview);
                adContainer.setVisibility(View.VISIBLE);
                adView = new AdView(requireContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                adContainer.addView(adView);
                adView.loadAd();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adView is still null when no false value arrived, so no banner was made.
        if (adView != null) {
            adView.destroy();
        }
        // Cleared because the fragment can outlive its view.
        binding = null;
    }
}
