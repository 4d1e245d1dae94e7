package app.gamedetail;

import android.widget.Toast;

import com.torrovo.apphunt.R;

import java.util.Collection;

import x.g0;

import app.model.TopGameResult;

import kotlin.jvm.internal.Intrinsics;

public final class TopGameResponseCallback implements x.f<TopGameResult> {
    public final TopGameQueryListener owner;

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
                this.owner.resultLiveData.i(response.b);
                return;
            }
            Toast.makeText(this.owner.viewModel.context, R.string.app_failed, 1).show();
        } catch (Exception unused) {
        }
    }

    @Override
    public void b(x.d<TopGameResult> call, Throwable throwable) {
        Toast.makeText(this.owner.viewModel.context, R.string.app_failed, 1).show();
    }

    public TopGameResponseCallback(TopGameQueryListener topGameQueryListener) {
        this.owner = topGameQueryListener;
    }
}
