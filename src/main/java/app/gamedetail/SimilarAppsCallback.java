/*
 * Retrofit callback for the similar-apps list. On a non-null body it submits the result to the
 * activity's similarAdapter, then sets up binding.similar as a single-row horizontal grid with a
 * StartSnapHelper. A network failure shows a long toast through the application context. A null
 * body, as for a non-2xx response, does nothing at all: no toast is shown and the list stays as it
 * was.
 */
package app.gamedetail;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

import app.core.StartSnapHelper;
import app.model.TopGameResult;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SimilarAppsCallback implements Callback<TopGameResult> {
    public final GameDetailActivity activity;

    public SimilarAppsCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TopGameResult> call, Response<TopGameResult> response) {
        Intrinsics.checkNotNull(response);
        TopGameResult result = response.body();
        if (result != null) {
            GameDetailActivity gameDetailActivity = this.activity;
            // The list is submitted before the recycler is configured, and the adapter is attached
            // to the view last.
            gameDetailActivity.similarAdapter.submitList(result.getResult());
            StartSnapHelper snapHelper = new StartSnapHelper();
            RecyclerView recyclerView = gameDetailActivity.binding.similar;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.similar");
            // Clears any fling listener from an earlier response before a new snap helper
            // attaches.
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(gameDetailActivity.binding.similar);
            recyclerView = gameDetailActivity.binding.similar;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.similar");
            // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
            // The layout manager is built with the application context.
            recyclerView.setLayoutManager(new GridLayoutManager(gameDetailActivity.getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            recyclerView = gameDetailActivity.binding.similar;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.similar");
            recyclerView.setAdapter(gameDetailActivity.similarAdapter);
        }
    }

    @Override
    public void onFailure(Call<TopGameResult> call, Throwable throwable) {
        // Failure shows the shared app_failed message rather than a specific error.
        Toast.makeText(this.activity.getApplicationContext(), R.string.app_failed, Toast.LENGTH_LONG).show();
    }
}
