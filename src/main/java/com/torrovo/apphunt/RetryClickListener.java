/*
 * Forwards a click on the attached view to the main activity's retry.
 */
package com.torrovo.apphunt;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.retry();
    }
}
