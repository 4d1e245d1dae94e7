/*
 * Fills the game detail screen when a GameDetail arrives. It plays the entry animation on the
 * container, loads the icon with Glide and writes the cleaned-up title and description. It stores
 * the screenshot URLs on the activity and wraps each URL in a Screenshot for a new
 * ScreenshotAdapter. It then sets up a horizontal snapping RecyclerView and hides the progress
 * bar. Null updates do nothing. The binding is read from the activity on every access, and a null
 * binding at any point throws UninitializedPropertyAccessException, so the activity must set its
 * binding before this observer fires.
 */
package app.gamedetail;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.TopGameDetail;

import app.games.client.binding.TopGameDetailBinding;
import app.core.StartSnapHelper;
import app.model.GameDetail;
import app.model.Screenshot;
import app.adapters.ScreenshotAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;

public final class TopGameDetailObserver<T> implements Observer<GameDetail> {
    public final TopGameDetail activity;

    public TopGameDetailObserver(TopGameDetail topGameDetail) {
        this.activity = topGameDetail;
    }

    @Override
    public final void onChanged(GameDetail gameDetail) {
        if (gameDetail != null) {
            TopGameDetail.getBinding(this.activity).topGameDetailContainer.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.dialog_in));
            Glide.with(this.activity.getApplicationContext()).load(gameDetail.getIcon()).into(TopGameDetail.getBinding(this.activity).topGameDetailIcon);
            // Replace HTML entities and breaks before showing the text
            TextView nameView = TopGameDetail.getBinding(this.activity).topGameDetailName;
            Intrinsics.checkNotNullExpressionValue(nameView, "binding.topGameDetailName");
            // Order matters: &amp; and &#39; are decoded before every ';' becomes a newline, or
            // their own semicolons would be split first and the entities never matched. For
            // example, "Tom &amp; Jerry;Deluxe<br>Edition" becomes "Tom & Jerry", newline,
            // "Deluxe", newline, "Edition". The false flag keeps matching case-sensitive, so
            // "<BR>" is left as is.
            nameView.setText(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(gameDetail.getTitle(), "&amp;",
                    "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false));
            TextView descriptionView = TopGameDetail.getBinding(this.activity).topGameDetailDes;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.topGameDetailDes");
            // Same four replacements in the same order as the title, so an apostrophe written as
            // &#39; shows as ' in both.
            descriptionView.setText(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(gameDetail.getDescription(),
                    "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false));
            // The activity keeps the raw URL list; the adapter below gets its own Screenshot
            // wrappers built from the same list.
            this.activity.setScreenshots(gameDetail.getScreenshots());
            ArrayList<String> screenshots = gameDetail.getScreenshots();
            // Throws if the detail has no screenshot list, before any adapter is built; an empty
            // list yields an empty carousel.
            Intrinsics.checkNotNullParameter(screenshots, "eachScreenshot");
            ArrayList screenshotItems = new ArrayList();
            for (String url : screenshots) {
                Intrinsics.checkNotNullExpressionValue(url, "i");
                screenshotItems.add(new Screenshot(url));
            }
            ListAdapter screenshotAdapter = new ScreenshotAdapter();
            screenshotAdapter.submitList(screenshotItems);
            StartSnapHelper snapHelper = new StartSnapHelper();
            TopGameDetail topGameDetail = this.activity;
            TopGameDetailBinding binding = topGameDetail.binding;
            if (binding != null) {
                RecyclerView recyclerView = binding.topGameDetailRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.topGameDetailRecycler");
                // Removes any fling listener left by a previous update, because androidx
                // SnapHelper rejects a RecyclerView that already has one and this observer may
                // fire again.
                recyclerView.setOnFlingListener(null);
                binding = topGameDetail.binding;
                if (binding != null) {
                    snapHelper.attachToRecyclerView(binding.topGameDetailRecycler);
                    binding = topGameDetail.binding;
                    if (binding != null) {
                        recyclerView = binding.topGameDetailRecycler;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.topGameDetailRecycler");
                        // Horizontal and not reversed, so screenshots scroll sideways in list
                        // order.
                        recyclerView.setLayoutManager(new LinearLayoutManager(topGameDetail, LinearLayoutManager.HORIZONTAL, false));
                        binding = topGameDetail.binding;
                        if (binding != null) {
                            recyclerView = binding.topGameDetailRecycler;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.topGameDetailRecycler");
                            recyclerView.setAdapter(screenshotAdapter);
                            binding = topGameDetail.binding;
                            if (binding != null) {
                                ProgressBar progressBar = binding.topGameDetailProgress;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.topGameDetailProgress");
                                // Hidden only after the adapter is attached; each null-binding
                                // branch below throws instead, leaving the bar visible.
                                progressBar.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
