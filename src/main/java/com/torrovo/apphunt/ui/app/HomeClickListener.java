package com.torrovo.apphunt.ui.app;

import android.content.Intent;
import android.view.View;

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
            default:
                throw null;
        }
    }
}
