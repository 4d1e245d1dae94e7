/*
 * Fills the game detail screen from a GameDetail each time the observed value changes. onChanged
 * writes the title, icon, developer line, main image, summary, rating, install bucket and
 * description into the activity's binding, and hides the progress bar. It then wraps each
 * screenshot URL in a Screenshot item, submits the items to the activity's screenshotAdapter and
 * sets up the screenshot recycler as a horizontal list with a StartSnapHelper. It shares state
 * with the activity: it reads its binding and screenshotAdapter and writes its screenshots field.
 * The developer line gets a GameDetailLinkListener bound to the same detail.
 */
package app.gamedetail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

import app.ui.ids.ViewIds;
import app.core.StartSnapHelper;
import app.model.GameDetail;
import app.model.Screenshot;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GameDetailBinder<T> implements Observer<GameDetail> {
    /**
     * Activity whose binding, screenshotAdapter and screenshots field this binder reads and
     * writes.
     */
    public final GameDetailActivity activity;
    /**
     * Root view searched by id for the screenshot recycler on every change.
     */
    public final View view;

    public GameDetailBinder(GameDetailActivity gameDetailActivity, View view) {
        this.activity = gameDetailActivity;
        this.view = view;
    }

    @Override
    public final void onChanged(GameDetail detail) {
        // A null value does nothing, so the progress bar stays visible until a non-null detail
        // arrives.
        if (detail != null) {
            TextView titleView = this.activity.binding.gameDetailTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.gameDetailTitle");
            titleView.setText(detail.getTitle());
            Glide.with(this.activity).load(detail.getIcon()).into(this.activity.binding.gameDetailIcon);
            TextView developerView = this.activity.binding.gameDetailDeveloper;
            Intrinsics.checkNotNullExpressionValue(developerView, "binding.gameDetailDeveloper");
            // getDeveloper() must be non-null here, and its id is shown after a fixed prefix.
            developerView.setText("Create by " + detail.getDeveloper().getDevId());
            // Each change installs a new listener that captures this detail, so a click always
            // opens the developer of the most recently bound detail.
            this.activity.binding.gameDetailDeveloper.setOnClickListener(new GameDetailLinkListener(this, detail));
            ProgressBar progressBar = this.activity.binding.gameDetailProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.gameDetailProgress");
            progressBar.setVisibility(View.GONE);
            Glide.with(this.activity).load(detail.getImage()).into(this.activity.binding.gameDetailImage);
            // The replacements run in this order: "&amp;" to "&", then "&#39;" to "'", then every
            // ";" to a newline, then "<br>" to a newline. For example, "Tom &amp; Jerry;Fun"
            // becomes "Tom & Jerry" followed by a newline and "Fun".
            String summary =
                    StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(detail.getSummary(), "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false);
            TextView summaryView = this.activity.binding.gameDetailSummary;
            Intrinsics.checkNotNullExpressionValue(summaryView, "binding.gameDetailSummary");
            // The same four replacements are applied again to the summary that has already been
            // processed, and the result is what is shown.
            summaryView.setText(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(summary, "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false));
            TextView rateView = this.activity.binding.gameDetailRate;
            Intrinsics.checkNotNullExpressionValue(rateView, "binding.gameDetailRate");
            rateView.setText(detail.getRate());
            TextView installCountView = this.activity.binding.gameDetailInstallCount;
            Intrinsics.checkNotNullExpressionValue(installCountView, "binding.gameDetailInstallCount");
            // Each nested test asks whether the count lies outside a range, and the first range
            // that contains it picks the label. For example, 7300 lies in 1000..9999 and shows
            // "1k+", and 250 shows "100+". A count below 10, a negative count or one above
            // 999,999,999,999 falls through every test and is shown as the plain number, so 7
            // shows "7".
            long installCount = detail.getInstall();
            installCountView.setText((10 > installCount || 49 < installCount)
                    ? (50 > installCount || 99 < installCount)
                    ? (100 > installCount || 499 < installCount)
                    ? (500 > installCount || 999 < installCount)
                    ? (1000 > installCount || 9999 < installCount)
                    ? (10000 > installCount || 49999 < installCount)
                    ? (50000 > installCount || 99999 < installCount)
                    ? (100000 > installCount || 499999 < installCount)
                    ? (499999 > installCount || 999999 < installCount)
                    ? (1000000 > installCount || 4999999 < installCount)
                    ? (5000000 > installCount || 9999999 < installCount)
                    ? (10000000 > installCount || 49999999 < installCount)
                    ? (50000000 > installCount || 99999999 < installCount)
                    ? (100000000 > installCount || 499999999 < installCount)
                    ? (500000000 > installCount || 999999999 < installCount)
                    ? (1000000000 > installCount || 4999999999L < installCount)
                    ? (5000000000L > installCount || 9999999999L < installCount)
                    ? (10000000000L > installCount || 49999999999L < installCount)
                    ? (50000000000L > installCount || 99999999999L < installCount)
                    ? (100000000000L > installCount || 499999999999L < installCount)
                    ? (500000000000L > installCount || 999999999999L < installCount)
                    ? String.valueOf(installCount)
                    : "500B+" : "100B+" : "50B+" : "10B+" : "5B+" : "1B+" : "500M+" : "100M+" : "50M+" : "10M+" : "5M+" : "1M+" : "500k+" : "100k+" : "50k+" : "10k+" : "1k+" : "500+" : "100+" : "50+" : "10+");
            String description = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(detail.getDescription(), "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false);
            TextView descriptionView = this.activity.binding.gameDetailDes;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.gameDetailDes");
            descriptionView.setText(description);
            // Sets the labels the description view shows to expand and collapse its trimmed text.
            this.activity.binding.gameDetailDes.setTrimCollapsedText("show more");
            this.activity.binding.gameDetailDes.setTrimExpandedText("show less");
            // The activity keeps the raw URL list, while the adapter gets the wrapped Screenshot
            // items built below.
            this.activity.screenshots = detail.getScreenshots();
            ArrayList<Screenshot> screenshotItems = new ArrayList<>();
            for (String url : detail.getScreenshots()) {
                // A null URL in the list throws here. By then the text fields have already been
                // updated, but the screenshot list has not.
                Intrinsics.checkNotNullExpressionValue(url, "i");
                screenshotItems.add(new Screenshot(url));
            }

            // A new list is submitted on every change, replacing the previous screenshots.
            this.activity.screenshotAdapter.submitList(screenshotItems);
            StartSnapHelper snapHelper = new StartSnapHelper();
            RecyclerView recyclerView = this.view.findViewById(ViewIds.game_detail_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.game_detail_recycler");
            // onChanged attaches a new snap helper on every update, so any fling listener left
            // from an earlier change is cleared before attaching.
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(this.view.findViewById(ViewIds.game_detail_recycler));
            recyclerView = this.view.findViewById(ViewIds.game_detail_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.game_detail_recycler");
            // Horizontal and not reversed, so screenshots scroll sideways from the start edge.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView = this.view.findViewById(ViewIds.game_detail_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.game_detail_recycler");
            // The adapter is attached last, after the list and the layout manager are in place.
            recyclerView.setAdapter(this.activity.screenshotAdapter);
        }
    }
}
