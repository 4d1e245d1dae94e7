/*
 * Shows a list of screenshots. Every bind plays the dialog_in animation on the card, makes the
 * card visible, loads the screenshot URL with Glide and attaches a ScreenshotClickListener. The
 * listener receives the adapter's whole current list plus the bound position, so a tap can open
 * the full set starting at the tapped image. When a new list is submitted, screenshots are diffed
 * with ScreenshotDiffCallback.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Screenshot;
import app.ui.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

public final class ScreenshotAdapter extends ListAdapter<Screenshot, ScreenshotAdapter.ScreenshotViewHolder> {

    @Override
    public void onBindViewHolder(ScreenshotViewHolder holder, int position) {
        Screenshot item = getItem(position);
        View itemView = holder.itemView;
        itemView.findViewById(ViewIds.screenshot_card).startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.dialog_in));
        CardView screenshotCard = itemView.findViewById(ViewIds.screenshot_card);
        screenshotCard.setVisibility(View.VISIBLE);
        Glide.with(itemView.getContext()).load(item.getScreenshot()).into((ImageView)itemView.findViewById(ViewIds.screenshot));
        // Both the list and the position are captured when the row is bound. If the list is later
        // replaced without this row being bound again, the listener keeps the old values.
        itemView.findViewById(ViewIds.screenshot).setOnClickListener(new ScreenshotClickListener(itemView, getCurrentList(), position));
    }

    @Override
    public ScreenshotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_screenshot, parent, false);
        return new ScreenshotViewHolder(view);
    }

    public ScreenshotAdapter() {
        super(new ScreenshotDiffCallback());
    }

    public static final class ScreenshotViewHolder extends RecyclerView.ViewHolder {

        public ScreenshotViewHolder(View itemView) {
            super(itemView);
        }
    }
}
