/*
 * Dispatches clicks from the settings screen. Each instance holds one action code and a target,
 * and onClick casts the target to SettingFragment and runs the matching step: opening the premium,
 * login or sponsor screen, sharing or rating the app, or showing a dialog. The sign-out dialog
 * hands its confirm button to a logout listener. The post dialog queries the user's Community
 * documents from Firestore and observes the view model's app list to fill a recycler view.
 */
package com.torrovo.apphunt.ui.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.Query;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.login_screen;
import com.torrovo.apphunt.ui.premium_page;
import com.torrovo.apphunt.ui.sponsor.Sponsor;

import app.model.AppCommunity;
import app.setting.listeners.CommunityLoadListener;
import app.setting.listeners.DialogDismissClickListener;
import app.setting.listeners.DismissClickListener;
import app.setting.listeners.ListLoadObserver;
import app.setting.listeners.LogoutClickListener;

import java.util.ArrayList;
import java.util.Objects;

// Handles the clicks of the settings screen, selected by an action code.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes outside 0 to 11 make a click do nothing.
     */
    public final int action;
    /**
     * Every handled code casts this to SettingFragment, so any other object here throws
     * ClassCastException on click.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // A premium user only gets a toast instead of the purchase screen.
                if (((SettingFragment) target).premium) {
                    Toast.makeText(((SettingFragment) target).getContext(), "You are premium now", Toast.LENGTH_LONG).show();
                } else {
                    ((SettingFragment) target).startActivity(new Intent(((SettingFragment) target).getContext(), premium_page.class));
                }
                break;
            case 1:
                My_share_intent(((SettingFragment) target));
                break;
            // Codes 2 and 3 both lead to rating, codes 5 and 6 to free games and codes 9 and 11 to
            // my apps, so several views can share one behaviour.
            case 2:
                ((SettingFragment) target).rateApp();
                break;
            case 3:
                ((SettingFragment) target).rateApp();
                break;
            case 4:
                ((SettingFragment) target).startActivity(new Intent(((SettingFragment) target).getContext(), login_screen.class));
                ((SettingFragment) target).requireActivity().finish();
                break;
            case 5:
                SettingFragment.openFreeGames((SettingFragment) target);
                break;
            case 6:
                SettingFragment.openFreeGames((SettingFragment) target);
                break;
            case 7:
                ((SettingFragment) target).binding.post.startAnimation(AnimationUtils.loadAnimation(((SettingFragment) target).getContext(), R.anim.bigger));
                ((SettingFragment) target).binding.post.startAnimation(AnimationUtils.loadAnimation(((SettingFragment) target).getContext(), R.anim.back_to_size));
                openPostDialog(((SettingFragment) target));
                break;
            case 8:
                ((SettingFragment) target).binding.signOut.startAnimation(AnimationUtils.loadAnimation(((SettingFragment) target).getContext(), R.anim.bigger));
                ((SettingFragment) target).binding.signOut.startAnimation(AnimationUtils.loadAnimation(((SettingFragment) target).getContext(), R.anim.back_to_size));
                openSignoutDialog(((SettingFragment) target));
                break;
            case 9:
                SettingFragment.openMyApps((SettingFragment) target);
                break;
            case 10:
                ((SettingFragment) target).startActivity(new Intent(((SettingFragment) target).getContext(), Sponsor.class));
                break;
            case 11:
                SettingFragment.openMyApps((SettingFragment) target);
                break;
        }
    }

    private void My_share_intent(SettingFragment target) {
        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        String sub = "app hunt";
        myIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
        // The share text ends with a store listing address built from the running package name, so
        // it follows the installed application id.
        myIntent.putExtra(Intent.EXTRA_TEXT, "This app feeds you best apps every single day !\nhttps://play.google.com/store/apps/details?id=" + target.requireContext().getPackageName());
        // The chooser lets the user pick the sharing app each time instead of a saved default.
        target.requireContext().startActivity(Intent.createChooser(myIntent, "choose one"));
    }

    private void openSignoutDialog(SettingFragment settingFragment) {

        AlertDialog.Builder builder = new AlertDialog.Builder(settingFragment.requireContext());
        builder.setTitle(R.string.sign_out)
                .setMessage(R.string.sign_out_content)
                .setPositiveButton((R.string.sign_out), new LogoutClickListener(settingFragment));
        builder.setNegativeButton((R.string.no), DialogDismissClickListener.INSTANCE);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getWindow can return null for a dialog without a window, so this fails fast before the
        // animation style is set; the style must be set before show to affect the opening.
        Objects.requireNonNull(window);
        window.getAttributes().windowAnimations = R.style.animationdialog;
        dialog.show();
    }

    private void openPostDialog(SettingFragment settingFragment) {
        // The fullscreen Material theme makes the dialog cover the whole screen like a page.
        final Dialog post_dialog = new Dialog(settingFragment.requireContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        post_dialog.setContentView(R.layout.activity_full_app_type);
        Objects.requireNonNull(post_dialog.getWindow()).getAttributes().windowAnimations = R.style.animationdialog;

        RecyclerView full_recycler = post_dialog.findViewById(R.id.full_type_recycler);

        ImageView back = post_dialog.findViewById(R.id.back_full_type);
        ProgressBar progressBar = post_dialog.findViewById(R.id.type_progress);

        back.setOnClickListener(new DismissClickListener(post_dialog));
        SettingViewModel viewModel = settingFragment.settingViewModel;
        ArrayList list = new ArrayList<>();
        Query query = viewModel.firestore.collection("Community");
        // Only documents whose userid matches the signed-in user are fetched; requireNonNull
        // throws if the view model has no user.
        query.whereEqualTo("userid", Objects.requireNonNull(viewModel.user).getUid()).get()
                .addOnSuccessListener(new CommunityLoadListener(viewModel, list));
        ListLoadObserver<AppCommunity> listObserver = new ListLoadObserver<>(progressBar, full_recycler);
        // Tying the observer to the fragment's view lifecycle stops updates once the view is
        // destroyed, even if the dialog is never dismissed.
        viewModel.apps.observe(settingFragment.getViewLifecycleOwner(), listObserver);
        post_dialog.setOnDismissListener(dialog -> viewModel.apps.removeObserver(listObserver)); // the list is the dialog's
        post_dialog.show();

    }
}
