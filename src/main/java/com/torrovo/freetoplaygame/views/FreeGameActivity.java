/*
 * Shows the list of free games with a search field, an exit button and, for non-premium users, a
 * banner ad. onCreate inflates the layout and checks that every required view exists. It then
 * wraps the views in a GameListBinding, wires the listeners, and subscribes a FreeGameObserver,
 * given the activity and the binding, to the view model's games LiveData. The binding and adView
 * fields are shared between onCreate and onDestroy, which releases the ad and drops the binding.
 */
package com.torrovo.freetoplaygame.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.gallery.ColorResources;
import app.gallery.LayoutResources;
import app.gallery.ResourceIds;
import app.freegame.databinding.GameListBinding;
import app.freegame.view.BackClickListener;
import app.freegame.view.FreeGameAdapter;
import app.freegame.view.FreeGameObserver;
import app.freegame.view.FreeGameViewModel;
import app.freegame.view.SearchTextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FreeGameActivity extends AppCompatActivity {

    /**
     * Assigned only after all seven views are found in onCreate and set back to null in onDestroy,
     * so it is null before creation completes and after destruction.
     */
    public GameListBinding binding;
    public FreeGameAdapter adapter;
    public AdView adView;

    /**
     * Resolved on the first getValue from this activity's ViewModelStore with the default factory,
     * so the same FreeGameViewModel instance is returned across configuration changes while the
     * store keeps it.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FreeGameViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore viewModelStore = FreeGameActivity.this.getViewModelStore();
                    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = FreeGameActivity.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Stays null when the intent carries no extras at all, which keeps the ad hidden.
        Boolean isPremium = null;
        // Inflated without a parent and not attached; the root is cast to ConstraintLayout for the
        // binding, so the layout's root element must be one, and it is attached later through
        // setContentView.
        View view = inflater.inflate(LayoutResources.activity_free_game, null, false);
        // Each required view is looked up in turn; a missing one ends in the exception below
        int missingId = ResourceIds.exit_free_game;
        TextView exitButton = view.findViewById(missingId);
        if (exitButton != null) {
            missingId = ResourceIds.free_game_adview;
            FrameLayout adContainer = view.findViewById(missingId);
            if (adContainer != null) {
                missingId = ResourceIds.free_game_progress;
                ProgressBar progressBar = view.findViewById(missingId);
                if (progressBar != null) {
                    missingId = ResourceIds.free_game_recyclerview;
                    RecyclerView recyclerView = view.findViewById(missingId);
                    if (recyclerView != null) {
                        missingId = ResourceIds.free_game_search;
                        EditText searchText = view.findViewById(missingId);
                        if (searchText != null) {
                            missingId = ResourceIds.free_game_search_bar;
                            LinearLayout searchBar = view.findViewById(missingId);
                            if (searchBar != null) {
                                missingId = ResourceIds.free_game_toolbar;
                                Toolbar toolbar = view.findViewById(missingId);
                                if (toolbar != null) {
                                    this.binding = new GameListBinding((ConstraintLayout) view, exitButton,
                                            adContainer, progressBar, recyclerView, searchText, searchBar, toolbar);
                                    // setStatusBarColor exists only from API 21, so older devices
                                    // keep the theme's status bar color.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        Window window = getWindow();
                                        Intrinsics.checkNotNullExpressionValue(window, "window");
                                        window.setStatusBarColor(ContextCompat.getColor(this, ColorResources.backgroundGrey));
                                    }
                                    Intent intent = this.getIntent();
                                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                                    Bundle bundle = intent.getExtras();
                                    if (bundle != null) {
                                        // Bundle.getBoolean returns false for an absent key, so an
                                        // extras bundle without isPremium still counts as
                                        // non-premium and shows the ad.
                                        isPremium = bundle.getBoolean("isPremium");
                                    }

                                    // Banner ads are shown only to non-premium users
                                    if (isPremium != null && !isPremium) {
                                        GameListBinding adBinding = this.binding;
                                        Intrinsics.checkNotNull(adBinding);
                                        FrameLayout container = adBinding.container;
                                        Intrinsics.checkNotNullExpressionValue(container, "binding.freeGameAdview");
                                        // 0 is View.VISIBLE; the ad container is made visible only
                                        // on this non-premium path.
                                        container.setVisibility(0);
                                        // Banner sized to a fixed 50 dp height.
                                        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

                                        adBinding = this.binding;
                                        Intrinsics.checkNotNull(adBinding);
                                        adBinding.container.addView(this.adView);
                                        AdView ad = this.adView;
                                        if (ad != null) {
                                            ad.loadAd();
                                        }
                                    }

                                    GameListBinding current = this.binding;
                                    Intrinsics.checkNotNull(current);
                                    // The content view is set after the optional banner is added,
                                    // so the ad is already in the hierarchy when the screen first
                                    // appears.
                                    this.setContentView(current.root);
                                    current = this.binding;
                                    Intrinsics.checkNotNull(current);
                                    current.exitButton.setOnClickListener(new BackClickListener(this));
                                    current.search.addTextChangedListener(new SearchTextWatcher(this));
                                    current = this.binding;
                                    Intrinsics.checkNotNull(current);
                                    // The adapter is created before observation starts; observe
                                    // ties delivery to this activity's lifecycle, so the observer
                                    // gets updates only while the activity is started and is
                                    // removed once it is destroyed.
                                    this.adapter = new FreeGameAdapter();
                                    ((FreeGameViewModel) this.viewModel.getValue()).games.observe(this,
                                            new FreeGameObserver<>(this, current));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds that view's id, so a
        // layout without free_game_progress, for example, fails with a message naming that
        // resource and never calls setContentView.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // adView is created only on the non-premium path, so it is null for premium users and when
        // no extras arrived; the ad is destroyed before super.onDestroy runs.
        AdView ad = this.adView;
        if (ad != null) {
            ad.destroy();
        }

        // Clearing the field drops this activity's references to the inflated views; nothing in
        // this class reads it afterwards.
        this.binding = null;
        super.onDestroy();
    }
}
