package app.callback;

import android.content.Context;

import com.torrovo.apphunt.R;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.model.AppItemList;
import app.model.AppType;
import app.model.AppItem;

import java.util.ArrayList;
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

/**
 * Coroutine of HomeViewModel that loads the app list of each app type.
 */

@DebugMetadata(c = "com.torrovo.apphunt.ui.app.HomeViewModel$_getTypeLive$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class TypeLiveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new TypeLiveCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new TypeLiveCoroutine(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LocaleInfo localeInfo = new LocaleInfo();
        final ArrayList arrayList = new ArrayList();
        Context context = this.viewModel.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final String[] listType = context.getResources().getStringArray(R.array.app_type);
        Intrinsics.checkNotNullExpressionValue(listType, "context.resources.getStringArray(R.array.app_type)");
        Context context2 = this.viewModel.appContext;
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        final String[] title = context2.getResources().getStringArray(R.array.app_type_title);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…y(R.array.app_type_title)");
        int length = title.length;
        for (int i1 = 0; i1 < length; i1++) {
            String hostUrl = HostUrlHolder.hostUrl;
            Intrinsics.checkNotNull(hostUrl);
            // copy of the loop index for the callback
            final int index = i1;

            String str = listType[i1];
            Integer num = new Integer(34);
            Call<AppItemList> appListCall = ApiClient.companion.getInstance(hostUrl).playService.getCollectionApps(str, num, localeInfo.country, localeInfo.language);

            appListCall.enqueue(new Callback<AppItemList>() {
                @Override
                public void onResponse(Call<AppItemList> call, Response<AppItemList> response) {
                    try {
                        Intrinsics.checkNotNull(response);
                        AppItemList appItemList = response.body();
                        Intrinsics.checkNotNull(appItemList);
                        Collection result = appItemList.getResult();
                        if (result != null && !result.isEmpty()) {
                            ArrayList list = arrayList;

                            String typeTitle = title[index];
                            Intrinsics.checkNotNullExpressionValue(typeTitle, "title[i]");

                            String type = listType[index];
                            Intrinsics.checkNotNullExpressionValue(type, "listtype[i]");
                            AppItemList appItemList2 = response.body();
                            Intrinsics.checkNotNull(appItemList2);
                            ArrayList<AppItem> result2 = appItemList2.getResult();
                            list.add(new AppType(typeTitle, type, result2));
                            TypeLiveCoroutine.this.viewModel.items.setValue(arrayList);
                        }
                    } catch (NullPointerException ignored) {
                    }
                }

                @Override
                public void onFailure(Call<AppItemList> call, Throwable th) {
                }
            });
        }
        return Unit.INSTANCE;
    }

    public TypeLiveCoroutine(HomeViewModel homeViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
    }
}
