/*
 * Coroutine body launched by GameDetailViewModel.loadApp that requests one app's details for the
 * device's country and language, then writes the result into the view model's detail LiveData.
 * invokeSuspend never suspends: it enqueues the Retrofit call and returns at once, so the
 * coroutine completes before the response arrives and the callback does the real work. A null body
 * or a network failure shows a toast, while exceptions inside onResponse are only logged. create
 * and invoke each build a fresh loader carrying the same view model and app id.
 */
package app.gamedetail;

import android.util.Log;
import android.widget.Toast;

import com.torrovo.apphunt.R;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.model.GameDetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@DebugMetadata(c = "com.torrovo.apphunt.ui.game.GameDetailViewModel$getAppSuspend$2", f = "GameDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GameDetailLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameDetailViewModel viewModel;
    // App id passed unchanged as the first argument of getApp.
    public final String app;

    public GameDetailLoader(GameDetailViewModel viewModel, String app, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Every coroutine start needs its own instance bound to the given completion, so the
        // fields are copied into a new loader.
        return (Continuation) new GameDetailLoader(this.viewModel, this.app, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds its own fresh instance directly instead of going through create; the effect is
        // the same.
        return new GameDetailLoader(this.viewModel, this.app, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(result);
        LocaleInfo locale = new LocaleInfo();
        ApiClient.Companion companion = ApiClient.companion;
        String baseUrl = HostUrlHolder.hostUrl;
        // hostUrl must be set before loadApp is called; if it is null, this throws inside the
        // coroutine and no request is sent.
        Intrinsics.checkNotNull(baseUrl);
        companion.getInstance(baseUrl).playService.getApp(this.app, locale.country, locale.language).enqueue(new Callback<GameDetail>() {
            @Override
            public void onResponse(Call<GameDetail> call, Response<GameDetail> response) {
                try {
                    Intrinsics.checkNotNull(response);
                    GameDetail detail = response.body();
                    // A null body, as Retrofit gives for non-2xx responses, leaves detail
                    // unchanged and shows the failure toast.
                    if (detail != null) {
                        GameDetailLoader.this.viewModel.detail.setValue(response.body());
                    } else {
                        Toast.makeText(GameDetailLoader.this.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Exceptions here are logged at info level only, and the user sees no toast
                    // for them.
                    Log.i("GameDetailViewModel", e.toString());
                }
            }

            @Override
            public void onFailure(Call<GameDetail> call, Throwable throwable) {
                // A network failure is both logged and shown to the user.
                Log.i("GameDetailViewModel", String.valueOf(throwable));
                Toast.makeText(GameDetailLoader.this.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
            }
        });
        return Unit.INSTANCE;
    }
}
