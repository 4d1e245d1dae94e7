/*
 * Retrofit callback that publishes a fetched GameDetail into the given LiveData. When the body is
 * null or the call fails, it shows a long toast through the view model's application context
 * instead.
 */
package app.gamedetail;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.torrovo.apphunt.R;

import app.model.GameDetail;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GameDetailCallback implements Callback<GameDetail> {
    public final GameDetailViewModel viewModel;
    public final MutableLiveData<GameDetail> liveData;

    public GameDetailCallback(GameDetailViewModel viewModel, MutableLiveData<GameDetail> mutableLiveData) {
        this.viewModel = viewModel;
        this.liveData = mutableLiveData;
    }

    @Override
    public void onResponse(Call<GameDetail> call, Response<GameDetail> response) {
        Intrinsics.checkNotNull(response);
        GameDetail detail = response.body();
        // Retrofit leaves body() null for non-2xx responses, so those responses show the "running
        // slowly" toast and the LiveData keeps its previous value.
        if (detail != null) {
            // setValue must run on the main thread. Retrofit's enqueue callbacks on Android are
            // delivered there by default.
            this.liveData.setValue(detail);
        } else {
            Toast.makeText(this.viewModel.context, "Apps are running slowly...", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<GameDetail> call, Throwable throwable) {
        Toast.makeText(this.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
    }
}
