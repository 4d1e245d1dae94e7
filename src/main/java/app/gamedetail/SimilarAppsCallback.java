package app.gamedetail;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

import app.core.CenterSnapHelper;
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
        TopGameResult it = response.body();
        if (it != null) {
            TopGameResult result = it;
            GameDetailActivity gameDetailActivity = this.activity;
            gameDetailActivity.similarAdapter.submitList(result.getResult());
            CenterSnapHelper gravity = new CenterSnapHelper();
            RecyclerView recyclerView = gameDetailActivity.binding.similar;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.similar");
            recyclerView.setOnFlingListener(null);
            gravity.attachToRecyclerView(gameDetailActivity.binding.similar);
            RecyclerView recyclerView2 = gameDetailActivity.binding.similar;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.similar");
            recyclerView2.setLayoutManager(new GridLayoutManager(gameDetailActivity.getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            RecyclerView recyclerView3 = gameDetailActivity.binding.similar;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.similar");
            recyclerView3.setAdapter(gameDetailActivity.similarAdapter);
        }
    }

    @Override
    public void onFailure(Call<TopGameResult> call, Throwable p1) {
        Toast.makeText(this.activity.getApplicationContext(), R.string.app_failed, Toast.LENGTH_LONG).show();
    }
}
