package app.adapters;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;

public final class ScreenshotClickListener implements View.OnClickListener {

    public final View view;

    public ScreenshotClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        ((ImageView)view.findViewById(ViewIds.screenshot)).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bigger));
        ((ImageView)view.findViewById(ViewIds.screenshot)).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.back_to_size));
    }
}
