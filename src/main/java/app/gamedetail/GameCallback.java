package app.gamedetail;

import android.widget.Toast;

import com.torrovo.apphunt.R;

import java.util.Collection;

import x.g0;

import app.model.TopGameResult;

import kotlin.jvm.internal.Intrinsics;

public final class GameCallback implements x.f<TopGameResult> {
    public final q.p.r_2 results;
    public final GameViewModel viewModel;

    public GameCallback(GameViewModel gameViewModel, q.p.r_2 results) {
        this.viewModel = gameViewModel;
        this.results = results;
    }

    @Override
    public void a(x.d<TopGameResult> call, g0<TopGameResult> response) {
        try {
            Intrinsics.checkNotNull(response);
            Object body = response.b;
            Intrinsics.checkNotNull(body);
            Collection result = ((TopGameResult) body).getResult();
            boolean hasResults = false;
            if (result != null && !result.isEmpty()) {
                hasResults = true;
            }
            if (hasResults) {
                this.results.i(response.b);
                return;
            }
            Toast.makeText(this.viewModel.context, R.string.app_failed, 1).show();
        } catch (Exception unused) {
        }
    }

    @Override
    public void b(x.d<TopGameResult> call, Throwable throwable) {
        Toast.makeText(this.viewModel.context, R.string.app_failed, 1).show();
    }
}
