/*
 * Shows a game's title and icon from the launching intent and builds its Play link from the id
 * extra. The rest loads two ways: GameDetailViewModel's detail and premium LiveData, bound through
 * GameDetailBinder and GameDetailObserver, and a Retrofit similar-apps call handled by
 * SimilarAppsCallback. The share button opens a dialog whose two choices go to
 * GameShareClickListener.
 */
package com.torrovo.apphunt.ui.game;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.torrovo.apphunt.R;

import app.adapters.ScreenshotAdapter;
import app.adapters.TopGameAdapter;
import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.gamedetail.GameDetailBinder;
import app.gamedetail.GameDetailObserver;
import app.gamedetail.GameDetailViewModel;
import app.gamedetail.SimilarAppsCallback;
import app.ui.binding.GameDetailBinding;

import java.util.ArrayList;

import unnamed.GameShareClickListener;

/**
 * Details of an app or game (extras title, id, icon, type), with its screenshots and similar apps.
 */
public final class GameDetailActivity extends AppCompatActivity {
    public GameDetailBinding binding;
    public ArrayList<String> screenshots;
    public ScreenshotAdapter screenshotAdapter;
    public TopGameAdapter similarAdapter;
    public boolean premium;
    public String link;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        View view = findViewById(R.id.game_detail_root);
        binding = new GameDetailBinding(view);
        String id = getIntent().getStringExtra("id");
        binding.gameDetailTitle.setText(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("icon")).into(binding.gameDetailIcon);
        // A missing id extra yields a link ending in "id=null".
        link = "https://play.google.com/store/apps/details?id=" + id;
        screenshotAdapter = new ScreenshotAdapter();
        similarAdapter = new TopGameAdapter();
        // share the Play link to the community (0) or through the system share sheet (1)
        binding.gameDetailShare.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.share)
                .setPositiveButton(R.string.share_community, new GameShareClickListener(0, this))
                .setNegativeButton(R.string.share_other_apps, new GameShareClickListener(1, this)).show());
        // The ViewModel is held only in this local; the observers registered on it keep working
        // regardless.
        GameDetailViewModel viewModel = new ViewModelProvider(this).get(GameDetailViewModel.class);
        viewModel.detail.observe(this, new GameDetailBinder<>(this, view));
        viewModel.premium.observe(this, new GameDetailObserver<>(this));
        viewModel.loadApp(id);
        LocaleInfo locale = new LocaleInfo();
        // Country and language come from LocaleInfo. The call is enqueued, so SimilarAppsCallback
        // runs later, after onCreate returns.
        ApiClient.companion.getInstance(HostUrlHolder.hostUrl).playService.getSimilarApps(id, 15, locale.country, locale.language).enqueue(new SimilarAppsCallback(this));
    }

    // non-premium users see a banner ad
    public void showBannerAd() {
        binding.gameDetailAdview.setVisibility(View.VISIBLE);
        // Creates the banner, attaches it to the container made visible above and starts the
        // request; the field is kept for onDestroy.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        binding.gameDetailAdview.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView stays null unless showBannerAd ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
