package app.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.app.AppDetail;

import app.core.CenterSnapHelper;
import app.model.TopGameResult;

import q.t.d.y;

import u.n.b.f;

import x.g0;

/**
 * Callback for the similar apps list on the AppDetail page.
 */

public final class SimilarAppsCallback implements x.f<TopGameResult> {
    public final AppDetail appDetail;

    @Override
    public void a(x.d<TopGameResult> call, g0<TopGameResult> response) {
        f.c(response);
        TopGameResult topGameResult = response.b;
        if (topGameResult != null) {
            TopGameResult gameResult = topGameResult;
            y similarAdapter = this.appDetail.similarAdapter;
            f.c(gameResult);
            similarAdapter.q(gameResult.getResult());
            CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
            RecyclerView recyclerView = AppDetail.getBinding(this.appDetail).appSimilar;
            f.d(recyclerView, "binding.appSimilar");
            recyclerView.setOnFlingListener(null);
            centerSnapHelper.a(AppDetail.getBinding(this.appDetail).appSimilar);
            RecyclerView recyclerView2 = AppDetail.getBinding(this.appDetail).appSimilar;
            f.d(recyclerView2, "binding.appSimilar");
            recyclerView2.setLayoutManager(new GridLayoutManager(this.appDetail.getApplicationContext(), 1, 0, false));
            RecyclerView recyclerView3 = AppDetail.getBinding(this.appDetail).appSimilar;
            f.d(recyclerView3, "binding.appSimilar");
            recyclerView3.setAdapter(this.appDetail.similarAdapter);
        }
    }

    @Override
    public void b(x.d<TopGameResult> call, Throwable th) {
        Toast.makeText(this.appDetail.getApplicationContext(), R.string.app_failed, 1).show();
    }

    public SimilarAppsCallback(AppDetail appDetail2) {
        this.appDetail = appDetail2;
    }
}
