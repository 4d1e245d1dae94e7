/*
 * Switches the main screen to its tabs or to a retry view depending on whether the host loaded.
 */
package com.torrovo.apphunt;

import androidx.lifecycle.Observer;

public final class HostLoadObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public HostLoadObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loaded) {
        // Unboxing the Boolean means a null value would throw here.
        if (loaded) {
            activity.showTabs();
        } else {
            activity.showRetry();
        }
    }
}
