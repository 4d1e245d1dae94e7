/*
 * Coroutine body launched by FullTypeViewModel.getType that requests the apps of one collection
 * type for a given locale. It publishes the list into the LiveData that getType created and
 * returned. invokeSuspend never suspends: it enqueues the Retrofit call and returns at once,
 * leaving the result to the callback. The callback publishes only a non-empty list. Any exception
 * in onResponse and any network failure show a toast through the view model's context. create
 * copies all four fields into a new instance, and invoke goes through create.
 */
package app.ui.fulltype;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.torrovo.apphunt.R;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.core.PlaySearchService;
import app.model.AppItemList;

import java.util.Collection;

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

@DebugMetadata(c = "com.torrovo.apphunt.ui.full_app_type.fullAppViewModel$getType$1", f = "fullAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class FullTypeLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // LiveData owned by the caller of getType; the callback below is its only writer.
    public final MutableLiveData liveData;
    // Locale snapshot taken when getType was called and reused for this request.
    public final LocaleInfo locale;
    public final String typeName;
    public final FullTypeViewModel viewModel;

    public FullTypeLoader(FullTypeViewModel viewModel, String typeName, LocaleInfo locale, MutableLiveData liveData, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.typeName = typeName;
        this.locale = locale;
        this.liveData = liveData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation) new FullTypeLoader(this.viewModel, this.typeName, this.locale, this.liveData, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        // Goes through create, so each launch runs on a fresh instance carrying the same fields.
        return ((FullTypeLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApiClient.Companion companion = ApiClient.companion;
        String baseUrl = HostUrlHolder.hostUrl;
        // A null hostUrl throws here, inside the coroutine, before any request is sent.
        Intrinsics.checkNotNull(baseUrl);
        PlaySearchService service = companion.getInstance(baseUrl).playService;
        String typeName = this.typeName;
        LocaleInfo locale = this.locale;
        // Passes the type name, a fixed 85, and the locale's country and language.
        service.getCollectionApps(typeName, 85, locale.country, locale.language).enqueue(new Callback<AppItemList>() {
            @Override
            public void onResponse(Call<AppItemList> call, Response<AppItemList> response) {
                try {
                    Intrinsics.checkNotNull(response);
                    AppItemList body = response.body();
                    // A null body, as Retrofit gives for non-2xx responses, throws here and
                    // reaches the catch below, which shows the failure toast.
                    Intrinsics.checkNotNull(body);
                    Collection apps = body.getResult();
                    // only publish a non-empty result
                    if (apps != null && !apps.isEmpty()) {
                        // An empty or null list publishes nothing and shows no toast. In that case
                        // FullTypeObserver is never called, and the progress bar stays visible.
                        MutableLiveData data = FullTypeLoader.this.liveData;
                        // Reads the body a second time; it is the same object that was checked
                        // above.
                        AppItemList items = response.body();
                        Intrinsics.checkNotNull(items);
                        data.setValue(items.getResult());
                    }
                } catch (Exception e) {
                    // Any exception in handling the response ends in the same toast as a network
                    // failure.
                    Toast.makeText(FullTypeLoader.this.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AppItemList> call, Throwable throwable) {
                Toast.makeText(FullTypeLoader.this.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
            }
        });
        return Unit.INSTANCE;
    }
}
