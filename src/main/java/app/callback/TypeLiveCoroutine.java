/*
 * Suspend body for HomeViewModel that starts one Retrofit request per app type and fills the view
 * model's items LiveData as answers arrive. It does not wait: each request is enqueued and
 * invokeSuspend returns at once. Later callbacks add an AppType to one shared list and publish
 * that same list again. Entries therefore appear in reply order, not resource order, and empty,
 * null or failed replies add nothing.
 */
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

    // Coroutine machinery that binds a fresh copy of this lambda to the given continuation.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation) new TypeLiveCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The scope argument is unused; a fresh instance runs with Unit as input.
        return new TypeLiveCoroutine(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(value);
        LocaleInfo localeInfo = new LocaleInfo();
        // Shared by every callback below; it grows as replies come in and is the object set on
        // items each time.
        final ArrayList types = new ArrayList();
        Context context = this.viewModel.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final String[] listType = context.getResources().getStringArray(R.array.app_type);
        Intrinsics.checkNotNullExpressionValue(listType, "context.resources.getStringArray(R.array.app_type)");
        Context appContext = this.viewModel.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "context");
        final String[] title = appContext.getResources().getStringArray(R.array.app_type_title);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…y(R.array.app_type_title)");
        // The loop runs over the titles, so app_type must have at least as many entries as
        // app_type_title, paired by index.
        int length = title.length;
        for (int i = 0; i < length; i++) {
            String hostUrl = HostUrlHolder.hostUrl;
            // HostUrlHolder.hostUrl must be set before this runs, or the null check throws.
            Intrinsics.checkNotNull(hostUrl);
            // copy of the loop index for the callback
            final int index = i;

            // Requests one collection per type, with the fixed value 34 and the country and
            // language from LocaleInfo.
            Call<AppItemList> appListCall = ApiClient.companion.getInstance(hostUrl).playService.getCollectionApps(listType[i], 34, localeInfo.country, localeInfo.language);

            appListCall.enqueue(new Callback<AppItemList>() {
                @Override
                public void onResponse(Call<AppItemList> call, Response<AppItemList> response) {
                    // A null body fails checkNotNull with a NullPointerException, which the catch
                    // swallows, so that type is skipped.
                    try {
                        Intrinsics.checkNotNull(response);
                        AppItemList appItemList = response.body();
                        Intrinsics.checkNotNull(appItemList);
                        Collection result = appItemList.getResult();
                        if (result != null && !result.isEmpty()) {
                            String typeTitle = title[index];
                            Intrinsics.checkNotNullExpressionValue(typeTitle, "title[i]");

                            String type = listType[index];
                            Intrinsics.checkNotNullExpressionValue(type, "listtype[i]");
                            AppItemList itemList = response.body();
                            Intrinsics.checkNotNull(itemList);
                            ArrayList<AppItem> apps = itemList.getResult();
                            // If the third type answers before the first, items receives [third]
                            // and then [third, first]; a type whose result is empty never appears.
                            types.add(new AppType(typeTitle, type, apps));
                            TypeLiveCoroutine.this.viewModel.items.setValue(types);
                        }
                    } catch (NullPointerException ignored) {
                    }
                }

                // Failures are ignored, so that type is left out.
                @Override
                public void onFailure(Call<AppItemList> call, Throwable throwable) {
                }
            });
        }
        return Unit.INSTANCE;
    }

    public TypeLiveCoroutine(HomeViewModel homeViewModel, Continuation completion) {
        // The arity of 2 matches Function2's scope and continuation parameters.
        super(2, completion);
        this.viewModel = homeViewModel;
    }
}
