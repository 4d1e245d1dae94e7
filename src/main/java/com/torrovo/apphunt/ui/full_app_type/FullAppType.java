/*
 * Lists the apps of one collection, with a banner ad for users who are not premium. onCreate
 * builds a FullTypeBinding from the heading text, progress view and recycler, and shows the
 * "title" extra as the heading. It then asks FullTypeViewModel for the collection named by the
 * "real title" extra and hands results to FullTypeObserver, which receives this activity. A
 * separate observer on premium adds the banner, and onDestroy releases it.
 */
package com.torrovo.apphunt.ui.full_app_type;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.torrovo.apphunt.R;

import app.adapters.FullTypeAdapter;
import app.ui.binding.FullTypeBinding;
import app.ui.fulltype.FullTypeObserver;
import app.ui.fulltype.FullTypeViewModel;

/**
 * Every app of one Play collection (extras "title" and "real title", the collection id).
 */
public final class FullAppType extends AppCompatActivity {

    public FullTypeBinding binding;
    public FullTypeAdapter adapter;
    public FullTypeViewModel viewModel;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_app_type);
        binding = new FullTypeBinding(findViewById(R.id.full_type_text), findViewById(R.id.type_progress), findViewById(R.id.full_type_recycler));
        binding.fullTypeText.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_full_type).setOnClickListener(v -> finish());
        adapter = new FullTypeAdapter();
        viewModel = new ViewModelProvider(this).get(FullTypeViewModel.class);
        // The binding and adapter are created before this observer is registered, so they already
        // exist when the observer is handed the activity; only "real title", not "title", selects
        // what is loaded.
        viewModel.getType(getIntent().getStringExtra("real title")).observe(this, new FullTypeObserver<>(this));
        // users who are not premium see a banner ad
        viewModel.premium.observe(this, premium -> {
            // Only a false value shows the banner; true leaves the container with the visibility
            // set in the layout.
            if (!premium) {
                FrameLayout container = findViewById(R.id.full_type_adview);
                container.setVisibility(View.VISIBLE);
                adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                container.addView(adView);
                adView.loadAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // adView stays null for premium users, or while premium has no value yet, so the null
        // check is needed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
