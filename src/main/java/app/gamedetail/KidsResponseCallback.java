/*
 * Handles the Play search reply started by KidsQueryListener, reaching both the target LiveData
 * and the toast context through that listener. A body with a non-empty result collection is
 * published; anything else shows the failure toast.
 */
package app.gamedetail;

import android.widget.Toast;

import com.torrovo.apphunt.R;

import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.TopGameResult;

import kotlin.jvm.internal.Intrinsics;

public final class KidsResponseCallback implements Callback<TopGameResult> {
    public final KidsQueryListener owner;

    @Override
    public final void onResponse(Call<TopGameResult> call, Response<TopGameResult> response) {
        try {
            // A missing response or body makes checkNotNull throw; the catch turns that, like an
            // HTTP error with a null body, into the toast instead of a crash.
            Intrinsics.checkNotNull(response);
            TopGameResult body = response.body();
            Intrinsics.checkNotNull(body);
            Collection result = body.getResult();
            boolean hasResults = false;
            if (result != null && !result.isEmpty()) {
                hasResults = true;
            }
            if (hasResults) {
                this.owner.resultLiveData.setValue(response.body());
                return;
            }
            Toast.makeText(this.owner.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.owner.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<TopGameResult> call, Throwable throwable) {
        // Called for transport errors such as no network; HTTP error codes arrive in onResponse
        // instead.
        Toast.makeText(this.owner.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
    }

    public KidsResponseCallback(KidsQueryListener kidsQueryListener) {
        this.owner = kidsQueryListener;
    }
}
