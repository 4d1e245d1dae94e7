/*
 * Opens the screenshot viewer from a tapped thumbnail: it plays a grow animation, schedules the
 * return to size, and starts ImageSlider with every screenshot URL and the tapped index.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.model.Screenshot;
import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.ImageSlider;

import java.util.ArrayList;
import java.util.List;

public final class ScreenshotClickListener implements View.OnClickListener {

    public final View view;
    public final List<Screenshot> screenshots;
    public final int position;

    public ScreenshotClickListener(View view, List<Screenshot> screenshots, int position) {
        this.view = view;
        this.screenshots = screenshots;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        view.findViewById(ViewIds.screenshot).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bigger));
        // back to size once the grow (100 ms) has played
        view.postDelayed(() -> view.findViewById(ViewIds.screenshot).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.back_to_size)), 100);
        // open the tapped screenshot in the full-screen slider
        ArrayList<String> images = new ArrayList<>();
        // URLs are copied in list order, so index i in images is screenshot i, and position still
        // points at the tapped one. An empty list yields an empty images extra.
        for (Screenshot screenshot : screenshots) {
            images.add(screenshot.getScreenshot());
        }
        // The activity starts immediately, while the delayed animation on the thumbnail is still
        // pending.
        view.getContext().startActivity(new Intent(view.getContext(), ImageSlider.class).putStringArrayListExtra("images", images).putExtra("position", position));
    }
}
