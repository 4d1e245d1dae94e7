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
import app.core.CenterSnapHelper;
import app.model.GameDetail;
import app.model.Screenshot;
import app.ui.binding.AppListBinding;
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

    public final AppDetail appDetail;
    public final View rootView;

    @Override
    public void onResponse(Call<GameDetail> call, Response<GameDetail> response) {
        Intrinsics.checkNotNull(response);
        GameDetail gameDetail2 = response.body();
        if (gameDetail2 != null) {
            GameDetail gameDetail3 = gameDetail2;
            if (!(gameDetail3 == null)) {
                TextView textView = AppDetail.getBinding(appDetail).appContent;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.appContent");
                textView.setText(gameDetail3.getDescription());
                final AppDetail appDetail3 = appDetail;
                ArrayList<String> screenshots = gameDetail3.getScreenshots();
                if (appDetail != null) {
                    Intrinsics.checkNotNullParameter(screenshots, "<set-?>");
                    appDetail3.screenshots = screenshots;
                    TextView textView2 = AppDetail.getBinding(appDetail).detailAppName;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.detailAppName");
                    textView2.setText(StringsKt.replace(StringsKt.replace(gameDetail3.getTitle(), "&amp;", "&", false), "&#39;", "'", false));
                    Glide.with(appDetail.getApplicationContext()).load(gameDetail3.getIcon()).into(AppDetail.getBinding(appDetail).appIcon);
                } else {
                    throw null;
                }
            }
            final AppDetail appDetail2 = appDetail;
            View view = this.rootView;
            if (appDetail != null) {
                Intrinsics.checkNotNullParameter(view, "view");
                ArrayList arrayList = new ArrayList();
                Intrinsics.checkNotNull(gameDetail3);
                ArrayList<String> screenshots2 = gameDetail3.getScreenshots();
                if (screenshots2 != null) {
                    for (String str : screenshots2) {
                        Intrinsics.checkNotNullExpressionValue(str, "i");
                        arrayList.add(new Screenshot(str));
                    }
                    ListAdapter adapter = new ScreenshotAdapter();
                    adapter.submitList(arrayList);
                    CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.app_detail_recycler);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "view.app_detail_recycler");
                    recyclerView.setOnFlingListener(null);
                    centerSnapHelper.attachToRecyclerView((RecyclerView) view.findViewById(ViewIds.app_detail_recycler));
                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.app_detail_recycler);
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "view.app_detail_recycler");
                    recyclerView2.setLayoutManager(new LinearLayoutManager(appDetail2, LinearLayoutManager.HORIZONTAL, false));
                    RecyclerView recyclerView3 = (RecyclerView) view.findViewById(ViewIds.app_detail_recycler);
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "view.app_detail_recycler");
                    recyclerView3.setAdapter(adapter);
                    AppListBinding binding = appDetail2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = binding.detailProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.detailProgress");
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

    @Override
    public void onFailure(Call<GameDetail> call, Throwable th) {
        Toast.makeText(appDetail, R.string.app_failed, Toast.LENGTH_LONG).show();
    }

    public AppDetailCallback(AppDetail appDetail2, View view) {
        this.appDetail = appDetail2;
        this.rootView = view;
    }
}
