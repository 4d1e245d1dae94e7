/*
 * Retrofit callback that fills the similar-apps row on AppDetail. The result list goes into the
 * activity's similarAdapter, and the appSimilar RecyclerView gets a StartSnapHelper, a one-row
 * horizontal grid and that adapter.
 */
package app.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.app.AppDetail;

import app.core.StartSnapHelper;
import app.model.TopGameResult;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the similar apps list on the AppDetail page.
 */

public final class SimilarAppsCallback implements Callback<TopGameResult> {
    public final AppDetail appDetail;

    @Override
    public void onResponse(Call<TopGameResult> call, Response<TopGameResult> response) {
        Intrinsics.checkNotNull(response);
        TopGameResult topGameResult = response.body();
        // A null body, as from a non-2xx status, leaves the row untouched and shows no toast.
        if (topGameResult != null) {
            ListAdapter similarAdapter = this.appDetail.similarAdapter;
            Intrinsics.checkNotNull(topGameResult);
            // The activity's own adapter is reused, so it diffs the new list against the one it
            // already holds.
            similarAdapter.submitList(topGameResult.getResult());
            StartSnapHelper snapHelper = new StartSnapHelper();
            RecyclerView recyclerView = AppDetail.getBinding(this.appDetail).appSimilar;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.appSimilar");
            // Cleared so that attachToRecyclerView does not throw when a listener from an earlier
            // response is still set.
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(AppDetail.getBinding(this.appDetail).appSimilar);
            recyclerView = AppDetail.getBinding(this.appDetail).appSimilar;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.appSimilar");
            // One span in horizontal orientation gives a single row that scrolls sideways.
            recyclerView.setLayoutManager(new GridLayoutManager(this.appDetail.getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            recyclerView = AppDetail.getBinding(this.appDetail).appSimilar;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.appSimilar");
            recyclerView.setAdapter(this.appDetail.similarAdapter);
        }
    }

    @Override
    public void onFailure(Call<TopGameResult> call, Throwable throwable) {
        // Only transport or conversion failures reach this toast.
        Toast.makeText(this.appDetail.getApplicationContext(), R.string.app_failed, Toast.LENGTH_LONG).show();
    }

    public SimilarAppsCallback(AppDetail appDetail) {
        this.appDetail = appDetail;
    }
}
