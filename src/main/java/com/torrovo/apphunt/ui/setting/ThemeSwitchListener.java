/*
 * Saves the theme switch state as a night mode under the "Mode" preference and applies it as the
 * app's default night mode.
 */
package com.torrovo.apphunt.ui.setting;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences.Editor editor;

    public ThemeSwitchListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int mode;
        if (isChecked) {
            mode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        // Checked maps to MODE_NIGHT_YES and unchecked to MODE_NIGHT_NO; apply saves without
        // blocking the UI thread.
        editor.putInt("Mode", mode);
        editor.apply();
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
