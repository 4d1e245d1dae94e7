/*
 * Inflates the Settings tab and resolves the views it uses once, by id, into fields.
 */
package com.torrovo.apphunt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.torrovo.apphunt.R;

/**
 * View binding of the Settings tab (fragment_setting).
 */
public final class SettingBinding {
    public final View root;
    public final View noLogin, settingLayout, signIn, freeGamePort1, freeGamePort2, post, signOut, myApps, sponsorApps,
            appManagerUnregister, premium, shareThisApp, feedback, rate, premiumImage;
    public final ImageView userImage;
    /**
     * Typed as CompoundButton, so a switch or a checkbox both fit and checked-state listeners can
     * be set on it.
     */
    public final CompoundButton darkSwitch;

    /**
     * Each field is null if its id is missing from the view tree under root.
     */
    public SettingBinding(View root) {
        this.root = root;
        noLogin = root.findViewById(R.id.no_login);
        settingLayout = root.findViewById(R.id.setting_layout);
        userImage = root.findViewById(R.id.user_image);
        signIn = root.findViewById(R.id.sign_in);
        freeGamePort1 = root.findViewById(R.id.free_game_port1);
        freeGamePort2 = root.findViewById(R.id.free_game_port2);
        post = root.findViewById(R.id.post);
        signOut = root.findViewById(R.id.sign_out);
        darkSwitch = root.findViewById(R.id.dark_switch);
        myApps = root.findViewById(R.id.my_apps);
        sponsorApps = root.findViewById(R.id.sponsor_apps);
        appManagerUnregister = root.findViewById(R.id.app_manager_unregister);
        premium = root.findViewById(R.id.premium);
        shareThisApp = root.findViewById(R.id.share_this_app);
        feedback = root.findViewById(R.id.feedback);
        rate = root.findViewById(R.id.rate);
        premiumImage = root.findViewById(R.id.premium_image);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent instead of the inflated layout, so
        // root becomes the parent and every lookup searches the whole parent; fragments usually
        // pass false.
        return new SettingBinding(inflater.inflate(R.layout.fragment_setting, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
