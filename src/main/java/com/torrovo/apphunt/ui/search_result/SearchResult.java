/*
 * Shows search results for the title extra. loadResults shows progress and launches
 * ResultLoadCoroutine in the ViewModel's scope with the current country, and ResultObserver fills
 * a SearchResultAdapter from resultLive. A country popup passes choices to MenuItemClickListener.
 * A non-premium flag from premiumLive loads an interstitial ad and shows the premium dialog.
 */
package com.torrovo.apphunt.ui.search_result;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.torrovo.apphunt.R;

import app.adapters.SearchResultAdapter;
import app.search.result.MenuItemClickListener;
import app.search.result.ResultLoadCoroutine;
import app.search.result.ResultObserver;
import app.search.result.ResultViewModel;
import app.ui.binding.SearchResultBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.SearchDialogClickListener;

/**
 * Apps found for a keyword or a category title (extra "title"), in the chosen country.
 */
public final class SearchResult extends AppCompatActivity {
    public SearchResultBinding binding;
    public ResultViewModel viewModel;
    public InterstitialAd interstitialAd;
    public FirebaseUser user;
    public String title;
    /**
     * Empty until setCountry runs; loadResults passes whatever it holds at launch time.
     */
    public String country = "";

    /**
     * Static accessors to the binding and the interstitial; both are null before onCreate.
     */
    public static SearchResultBinding getBinding(SearchResult activity) {
        return activity.binding;
    }

    public static InterstitialAd getInterstitial(SearchResult activity) {
        return activity.interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        binding = new SearchResultBinding(findViewById(R.id.search_progress),
                findViewById(R.id.result_recycler), findViewById(R.id.search_empty));
        // The signed-in user is read once, so a later sign-in is not seen here.
        user = FirebaseAuth.getInstance().getCurrentUser();
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.search_result_view)).setText(title);
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // A new popup is built from country_menu on each tap. Its item listener gets the original
        // title extra.
        findViewById(R.id.country_list).setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(this, view);
            popup.inflate(R.menu.country_menu);
            popup.setOnMenuItemClickListener(new MenuItemClickListener(this, title));
            popup.show();
        });
        viewModel = new ViewModelProvider(this).get(ResultViewModel.class);
        viewModel.resultLive.observe(this, new ResultObserver<>(this, new SearchResultAdapter()));
        // Non-premium users get the interstitial requested and the premium dialog; premium users
        // see neither.
        viewModel.premiumLive.observe(this, premium -> {
            if (!premium) {
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().build());
                showPremiumDialog();
            }
        });
        // The first load runs with the empty country.
        loadResults(title);
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Only stores the value; results change when loadResults is next called.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Runs on viewModelScope, so the load survives rotation and is cancelled only when the
     * ViewModel is cleared. DEFAULT start schedules it at once.
     */
    public void loadResults(String query) {
        binding.searchEmpty.setVisibility(View.GONE);
        binding.searchProgress.setVisibility(View.VISIBLE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResultLoadCoroutine(viewModel, country, query, null));
    }

    /**
     * Each call builds a fresh dialog. Its two buttons share SearchDialogClickListener, told apart
     * by code 0 on continue and 1 on get_premium, and both receive the dialog.
     */
    public void showPremiumDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.search_premium_dialog);
        dialog.findViewById(R.id.button_continue).setOnClickListener(new SearchDialogClickListener(0, this, dialog));
        dialog.findViewById(R.id.get_premium).setOnClickListener(new SearchDialogClickListener(1, this, dialog));
        dialog.show();
    }
}
