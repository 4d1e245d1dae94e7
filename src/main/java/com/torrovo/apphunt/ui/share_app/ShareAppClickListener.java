/*
 * Forwards each click to the held ShareAppActivity's share(); it holds no other state.
 */
package com.torrovo.apphunt.ui.share_app;

import android.view.View;

public final class ShareAppClickListener implements View.OnClickListener {
    public final ShareAppActivity activity;

    public ShareAppClickListener(ShareAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.share();
    }
}
