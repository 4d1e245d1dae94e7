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

import q.b.k.i_2;
import q.p.a0;
import q.p.b0;
import q.p.c0;

import u.c;
import u.n.a.a;
import u.n.b.f;
import u.n.b.k;

public final class FreeGameActivity extends i_2 {

    public GameListBinding binding;
    public FreeGameAdapter adapter;
    public AdView adView;

    public final c viewModel = new a0<>(k.a(FreeGameViewModel.class),
            new a<c0>() {
                @Override
                public c0 a() {
                    c0 viewModelStore = FreeGameActivity.this.getViewModelStore();
                    f.b(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            }, new a<b0.b>() {
        @Override
        public b0.b a() {
            b0.b defaultViewModelProviderFactory = FreeGameActivity.this.getDefaultViewModelProviderFactory();
            f.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        Boolean isPremium = null;
        View view = inflater.inflate(LayoutResources.activity_free_game, null, false);
        // Each required view is looked up in turn; a missing one ends in the exception below
        int missingId = ResourceIds.exit_free_game;
        TextView exitButton = (TextView) view.findViewById(missingId);
        if (exitButton != null) {
            missingId = ResourceIds.free_game_adview;
            FrameLayout adContainer = (FrameLayout) view.findViewById(missingId);
            if (adContainer != null) {
                missingId = ResourceIds.free_game_progress;
                ProgressBar progressBar = (ProgressBar) view.findViewById(missingId);
                if (progressBar != null) {
                    missingId = ResourceIds.free_game_recyclerview;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(missingId);
                    if (recyclerView != null) {
                        missingId = ResourceIds.free_game_search;
                        EditText searchText = (EditText) view.findViewById(missingId);
                        if (searchText != null) {
                            missingId = ResourceIds.free_game_search_bar;
                            LinearLayout searchBar = (LinearLayout) view.findViewById(missingId);
                            if (searchBar != null) {
                                missingId = ResourceIds.free_game_toolbar;
                                Toolbar toolbar = (Toolbar) view.findViewById(missingId);
                                if (toolbar != null) {
                                    this.binding = new GameListBinding((ConstraintLayout) view, exitButton,
                                            adContainer, progressBar, recyclerView, searchText, searchBar, toolbar);
                                    if (Build.VERSION.SDK_INT >= 21) {
                                        Window window = getWindow();
                                        f.d(window, "window");
                                        window.setStatusBarColor(q.i.f.a.c(this, ColorResources.backgroundGrey));
                                    }
                                    Intent intent = this.getIntent();
                                    f.d(intent, "intent");
                                    Bundle bundle = intent.getExtras();
                                    if (bundle != null) {
                                        isPremium = bundle.getBoolean("isPremium");
                                    }

                                    // Banner ads are shown only to non-premium users
                                    if (isPremium != null && !isPremium) {
                                        GameListBinding adBinding = this.binding;
                                        f.c(adBinding);
                                        FrameLayout container = adBinding.container;
                                        f.d(container, "binding.freeGameAdview");
                                        container.setVisibility(0);
                                        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

                                        adBinding = this.binding;
                                        f.c(adBinding);
                                        adBinding.container.addView(this.adView);
                                        AdView ad = this.adView;
                                        if (ad != null) {
                                            ad.loadAd();
                                        }
                                    }

                                    GameListBinding current = this.binding;
                                    f.c(current);
                                    this.setContentView(current.root);
                                    current = this.binding;
                                    f.c(current);
                                    current.title.setOnClickListener(new BackClickListener(this));
                                    current.search.addTextChangedListener(new SearchTextWatcher(this));
                                    current = this.binding;
                                    f.c(current);
                                    this.adapter = new FreeGameAdapter();
                                    ((FreeGameViewModel) this.viewModel.getValue()).games.e(this,
                                            new FreeGameObserver<>(this, current));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        AdView ad = this.adView;
        if (ad != null) {
            ad.destroy();
        }

        this.binding = (GameListBinding) null;
        super.onDestroy();
    }
}
