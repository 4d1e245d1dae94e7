/*
 * Lists the user's installed apps from MyappsViewModel and shares extracted APK files. onCreate
 * binds MyAppsAdapter, hides the progress view once an app list arrives, and observes uri, so each
 * new value opens a share chooser for that file. The clear button uses MyAppsClickListener with
 * action 2. A premium observer adds a banner ad, which onDestroy releases.
 */
package com.torrovo.apphunt.ui.my_apps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.torrovo.apphunt.R;

import app.adapters.MyAppsAdapter;
import app.myapps.MyappsViewModel;

/**
 * My Apps: the user's installed apps, whose APKs can be extracted and shared.
 */
public class MyApps extends AppCompatActivity {
    public MyappsViewModel viewModel;
    public MyAppsAdapter adapter;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apps);
        viewModel = new ViewModelProvider(this).get(MyappsViewModel.class);
        adapter = new MyAppsAdapter(this);
        RecyclerView recycler = findViewById(R.id.my_apps_recycler);
        recycler.setAdapter(adapter);
        findViewById(R.id.back_my_apps).setOnClickListener(v -> finish());
        // Action 2 clears the extracted APKs and never reads the app, hence the null.
        findViewById(R.id.clear_storage).setOnClickListener(new MyAppsClickListener(2, this, null));
        viewModel.apps.observe(this, apps -> {
            // The progress view is hidden on every delivery, including one with an empty list.
            findViewById(R.id.my_app_progress).setVisibility(View.GONE);
            adapter.submitList(apps);
        });
        // FLAG_GRANT_READ_URI_PERMISSION lets whichever app the user picks open the content URI,
        // and the MIME type marks the stream as an APK.
        viewModel.uri.observe(this, uri -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("application/vnd.android.package-archive").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "choose one")));
        // users who are not premium see a banner ad
        viewModel.premium.observe(this, premium -> {
            // Only a false value shows the banner; true leaves the container with the visibility
            // set in the layout.
            if (!premium) {
                FrameLayout container = findViewById(R.id.apps_adview);
                container.setVisibility(View.VISIBLE);
                adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                container.addView(adView);
                adView.loadAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // adView is null for premium users, or before premium has a value, so the null check is
        // needed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
