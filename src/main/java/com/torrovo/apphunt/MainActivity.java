/*
 * Starts on a loading screen while MainActivityViewModel loads the API host. It observes
 * hostLoaded through HostLoadObserver and offers a retry button. showTabs swaps in the tab layout
 * and wires bottom navigation to MainNavListener. showFragment places each tab's fragment in
 * nav_host_fragment.
 */
package com.torrovo.apphunt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.login.ViewModelFactory;
import app.ui.binding.LoadingBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.ids.MainActivityViewModel;

/**
 * The launcher: gets the API host, then shows the five tabs.
 */
public class MainActivity extends AppCompatActivity {
    public LoadingBinding loading;
    public MainActivityBinding binding;
    public BottomNavigationView navView;
    public MainActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applies the night mode saved under "Mode", or follow-system when none is saved. This
        // runs before super.onCreate so the first inflation already uses it.
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences("Mode", MODE_PRIVATE).getInt("Mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_screen);
        loading = new LoadingBinding(findViewById(R.id.loading_root), findViewById(R.id.loading_animation),
                findViewById(R.id.loading_layout), findViewById(R.id.loading_progress),
                findViewById(R.id.loading_text), findViewById(R.id.loading_retry));
        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication())).get(MainActivityViewModel.class);
        viewModel.hostLoaded.observe(this, new HostLoadObserver(this));
        loading.actionButton.setOnClickListener(new RetryClickListener(this));
        // a recreated activity keeps the host that the shared view model has already loaded
        if (!Boolean.TRUE.equals(viewModel.hostLoaded.getValue())) viewModel.loadHost();
    }

    /**
     * Hides the spinner and shows the retry button in its place.
     */
    public void showRetry() {
        loading.progressBar.setVisibility(View.GONE);
        loading.actionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showRetry and calls loadHost again. The observer registered in onCreate is still
     * attached to hostLoaded.
     */
    public void retry() {
        loading.actionButton.setVisibility(View.GONE);
        loading.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadHost();
    }

    /**
     * Passes the loaded host to ApiClient's getInstance before the tab layout goes up; the
     * returned client is not kept here.
     */
    public void showTabs() {
        ApiClient.companion.getInstance(HostUrlHolder.hostUrl);
        // Replaces the loading screen, so the views held by the loading binding leave the screen.
        setContentView(R.layout.activity_main);
        navView = findViewById(R.id.nav_view);
        binding = new MainActivityBinding(findViewById(R.id.container), findViewById(R.id.nav_container),
                findViewById(R.id.nav_layout), findViewById(R.id.nav_host_fragment), navView);
        // The listener must be set first, because setSelectedItemId notifies it; that way
        // selecting home runs through MainNavListener.
        navView.setOnNavigationItemSelectedListener(new MainNavListener(this));
        // a recreated activity keeps the tab that it restores
        if (getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) == null) navView.setSelectedItemId(R.id.navigation_home);
    }

    /**
     * Replaces the current tab without adding to the back stack, so back leaves the activity
     * instead of stepping through tabs. The commit runs asynchronously.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }
}
