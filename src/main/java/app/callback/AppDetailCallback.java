/*
 * Fills an AppDetail screen from a GameDetail response. It sets the description, title and icon,
 * stores the screenshot URLs on the activity, builds a horizontal snapping screenshot carousel and
 * hides the progress bar. Text and icon go through the activity's binding, while the carousel is
 * found through the root view passed in. A null body and onFailure both end in the same long
 * app_failed toast.
 */
package app.callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.app.AppDetail;

import app.adapters.ScreenshotAdapter;
import app.core.StartSnapHelper;
import app.model.GameDetail;
import app.model.Screenshot;
import app.ui.binding.AppDetailBinding;
import app.ui.ids.ViewIds;

import java.util.ArrayList;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the AppDetail page.
 * Shows the app details and its screenshots.
 */

public final class AppDetailCallback implements Callback<GameDetail> {

    /**
     * The activity whose binding, screenshots field and context are used throughout.
     */
    public final AppDetail appDetail;
    /**
     * The root view in which the screenshot RecyclerView is looked up.
     */
    public final View rootView;

    @Override
    public void onResponse(Call<GameDetail> call, Response<GameDetail> response) {
        Intrinsics.checkNotNull(response);
        // Retrofit returns a null body for a non-2xx status, which falls through to the toast at
        // the end.
        GameDetail gameDetail = response.body();
        if (gameDetail != null) {
            if (!(gameDetail == null)) {
                TextView contentView = AppDetail.getBinding(appDetail).appContent;
                Intrinsics.checkNotNullExpressionValue(contentView, "binding.appContent");
                contentView.setText(gameDetail.getDescription());
                ArrayList<String> screenshots = gameDetail.getScreenshots();
                if (appDetail != null) {
                    Intrinsics.checkNotNullParameter(screenshots, "<set-?>");
                    // The list replaces any earlier value on the activity, and the same list is
                    // read again below to build the carousel.
                    appDetail.screenshots = screenshots;
                    TextView nameView = AppDetail.getBinding(appDetail).detailAppName;
                    Intrinsics.checkNotNullExpressionValue(nameView, "binding.detailAppName");
                    // Unescapes two HTML entities case-sensitively, &amp; first, so "A &amp;
                    // B&#39;s" becomes "A & B's".
                    nameView.setText(StringsKt.replace(StringsKt.replace(gameDetail.getTitle(), "&amp;", "&", false), "&#39;", "'", false));
                    // Glide is given the application context, so the load is tied to the
                    // application's lifecycle rather than the activity's.
                    Glide.with(appDetail.getApplicationContext()).load(gameDetail.getIcon()).into(AppDetail.getBinding(appDetail).appIcon);
                } else {
                    throw null;
                }
            }
            View view = this.rootView;
            if (appDetail != null) {
                Intrinsics.checkNotNullParameter(view, "view");
                ArrayList screenshotItems = new ArrayList();
                Intrinsics.checkNotNull(gameDetail);
                ArrayList<String> screenshots = gameDetail.getScreenshots();
                if (screenshots != null) {
                    // Each URL is wrapped in a Screenshot, and a null entry throws here.
                    for (String url : screenshots) {
                        Intrinsics.checkNotNullExpressionValue(url, "i");
                        screenshotItems.add(new Screenshot(url));
                    }
                    // A new adapter is built on every response and filled before it is attached.
                    ListAdapter adapter = new ScreenshotAdapter();
                    adapter.submitList(screenshotItems);
                    StartSnapHelper snapHelper = new StartSnapHelper();
                    RecyclerView recyclerView = view.findViewById(ViewIds.app_detail_recycler);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "view.app_detail_recycler");
                    // SnapHelper.attachToRecyclerView throws if the view already has an
                    // OnFlingListener, so clearing it lets this code run again on the same
                    // RecyclerView.
                    recyclerView.setOnFlingListener(null);
                    snapHelper.attachToRecyclerView(view.findViewById(ViewIds.app_detail_recycler));
                    recyclerView = view.findViewById(ViewIds.app_detail_recycler);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "view.app_detail_recycler");
                    // Horizontal and not reversed, with the activity as context.
                    recyclerView.setLayoutManager(new LinearLayoutManager(appDetail, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView = view.findViewById(ViewIds.app_detail_recycler);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "view.app_detail_recycler");
                    recyclerView.setAdapter(adapter);
                    // The binding field is read directly, and if it was never set, Kotlin's
                    // uninitialised-property exception is thrown.
                    AppDetailBinding binding = appDetail.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = binding.detailProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.detailProgress");
                    // The progress bar is hidden only on this success path; the toast paths leave
                    // it as it is.
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.checkNotNull(null);
                throw null;
            }
            throw null;
        }
        Toast.makeText(appDetail, R.string.app_failed, Toast.LENGTH_LONG).show();
    }

    /**
     * Network and conversion errors show the same toast as an empty body.
     */
    @Override
    public void onFailure(Call<GameDetail> call, Throwable throwable) {
        Toast.makeText(appDetail, R.string.app_failed, Toast.LENGTH_LONG).show();
    }

    public AppDetailCallback(AppDetail appDetail, View view) {
        this.appDetail = appDetail;
        this.rootView = view;
    }
}
