/*
 * Routes taps on home screen items by index: 0 opens the topic list, 1 to 3 open a recommended
 * app.
 */
package com.torrovo.apphunt.ui.app;

import android.content.Intent;
import android.view.View;

import app.model.AppGame;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(int index, HomeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                fragment.startActivity(new Intent(fragment.getContext(), AppTopicList.class));
                break;
            case 1:
            case 2:
            case 3:
                // Index n maps to list entry n-1, so index 2 opens the second recommendation with
                // extra index 1; the list needs at least n entries.
                AppGame app = fragment.recommendAdapter.getCurrentList().get(this.index - 1);
                fragment.startActivity(new Intent(fragment.getContext(), AppDetail.class).putExtra("index", this.index - 1).putExtra("image", app.getImage()));
                break;
            default:
                throw null;
        }
    }
}
