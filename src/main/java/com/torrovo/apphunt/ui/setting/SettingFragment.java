/*
 * Settings screen that shows the account area only when a Firebase user is signed in, and attaches
 * a listener built from an integer code and this fragment to each button. The dark-mode switch
 * hands a "Mode" preferences editor to ThemeSwitchListener. An in-app review request starts in
 * onAttach, and onCreateView launches it only if that asynchronous result has already arrived.
 * Premium status comes from the view model, drives a badge and is passed on to the free-games
 * screen.
 */
package com.torrovo.apphunt.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.torrovo.apphunt.binding.SettingBinding;
import app.core.Flags;
import com.torrovo.apphunt.ui.my_apps.MyApps;
import com.torrovo.freetoplaygame.views.FreeGameActivity;

public final class SettingFragment extends Fragment {

    public SettingViewModel settingViewModel;
    /**
     * Read once when the fragment is constructed, so a sign-in that happens later is not seen by
     * this instance.
     */
    public final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    public ReviewManager reviewManager;
    public SettingBinding binding;
    public boolean premium;

    public ReviewInfo reviewInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model survives view recreation.
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        binding = SettingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        SharedPreferences.Editor pref =
                requireContext().getSharedPreferences("Mode", Context.MODE_PRIVATE).edit();

        // reviewInfo is still null unless the request from onAttach finished first, in which case
        // nothing launches; any exception is swallowed so screen creation continues.
        try {
            if (reviewInfo != null) {
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo);
            }
        } catch (Exception e) {
        }
        // Signed in: swap the no-login panel for the settings layout, start observing premium and
        // load the profile photo.
        if (user != null) {
            binding.noLogin.setVisibility(View.GONE);
            binding.settingLayout.setVisibility(View.VISIBLE);
            observePremium();
            Glide.with(requireContext())
                    .load(user.getPhotoUrl())
                    .into(binding.userImage);
        }
        binding.signIn.setOnClickListener(new ActionClickListener(4, this));

        binding.freeGamePort1.setOnClickListener(new ActionClickListener(5, this));
        binding.freeGamePort2.setOnClickListener(new ActionClickListener(6, this));

        binding.post.setOnClickListener(new ActionClickListener(7, this));

        binding.signOut.setOnClickListener(new ActionClickListener(8, this));
        // Sets the switch from the current night-mode bits before its listener is attached, so
        // this initial setChecked does not fire the listener.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            binding.darkSwitch.setChecked(true);
        }
        binding.myApps.setOnClickListener(new ActionClickListener(9, this));
        binding.sponsorApps.setOnClickListener(new ActionClickListener(10, this));
        binding.darkSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(pref));

        binding.appManagerUnregister.setOnClickListener(new ActionClickListener(11, this));
        binding.premium.setOnClickListener(new ActionClickListener(0, this));
        binding.shareThisApp.setOnClickListener(new ActionClickListener(1, this));
        binding.feedback.setOnClickListener(new ActionClickListener(2, this));
        binding.rate.setOnClickListener(new ActionClickListener(3, this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone, so it no longer holds the destroyed views.
        binding = null;
    }

    public final void rateApp() {
        // Uses the market scheme; if no app can handle it, a toast is shown instead of crashing.
        Uri uri = Uri.parse("market://details?id=" + requireContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(
                    getContext(),
                    "Impossible to find an application for the market",
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    public final void observePremium() {
        // Tied to the view lifecycle; null values are ignored, and the badge is only ever shown,
        // never hidden again.
        settingViewModel.premium.observe(getViewLifecycleOwner(), isPremium -> {
            if (isPremium != null) {
                premium = isPremium;
                if (isPremium) {
                    binding.premiumImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (user != null) {
            // Observes premium again on each resume while a user is signed in.
            observePremium();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Starts the review request early; only a successful result is stored, and failures leave
        // reviewInfo null.
        reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
        request.addOnFailureListener(e -> {
        });
    }

    public static final void openFreeGames(SettingFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), FreeGameActivity.class);
        // Passes the last observed premium value as "isPremium"; it is false until the view model
        // reports otherwise.
        fragment.startActivity(intent.putExtra("isPremium", fragment.premium));
    }

    public static final void openMyApps(SettingFragment fragment) {
        // Opens the MyApps activity from the fragment's context.
        fragment.startActivity(new Intent(fragment.getContext(), MyApps.class));
    }
}
