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
    public final MutableLiveData liveData;
    public final LocaleInfo request;
    public final String typeName;
    public final FullTypeViewModel viewModel;

    public FullTypeLoader(FullTypeViewModel viewModel, String typeName, LocaleInfo request, MutableLiveData liveData, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.typeName = typeName;
        this.request = request;
        this.liveData = liveData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new FullTypeLoader(this.viewModel, this.typeName, this.request, this.liveData, completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation obj2) {
        return ((FullTypeLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApiClient.Companion companion = ApiClient.companion;
        String baseUrl = HostUrlHolder.hostUrl;
        Intrinsics.checkNotNull(baseUrl);
        PlaySearchService service = companion.getInstance(baseUrl).playService;
        String typeName = this.typeName;
        Integer count = new Integer(85);
        LocaleInfo request = this.request;
        service.getCollectionApps(typeName, count, request.country, request.language).enqueue(new Callback<AppItemList>() {
            @Override
            public void onResponse(Call<AppItemList> call, Response<AppItemList> response) {
                try {
                    Intrinsics.checkNotNull(response);
                    AppItemList body = response.body();
                    Intrinsics.checkNotNull(body);
                    Collection apps = body.getResult();
                    // only publish a non-empty result
                    if (apps != null && !apps.isEmpty()) {
                        MutableLiveData data = FullTypeLoader.this.liveData;
                        AppItemList items = response.body();
                        Intrinsics.checkNotNull(items);
                        data.setValue(items.getResult());
                    }
                } catch (Exception e) {
                    Toast.makeText(FullTypeLoader.this.viewModel.context, R.string.app_failed, 1).show();
                }
            }

            @Override
            public void onFailure(Call<AppItemList> call, Throwable p1) {
                Toast.makeText(FullTypeLoader.this.viewModel.context, R.string.app_failed, 1).show();
            }
        });
        return Unit.INSTANCE;
    }
}
