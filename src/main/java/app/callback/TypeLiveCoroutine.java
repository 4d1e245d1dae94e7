package app.callback;

import android.content.Context;

import com.facebook.login.LoginManager;
import com.torrovo.apphunt.R;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.model.AppItemList;
import app.model.AppType;
import app.model.AppType2;

import java.util.ArrayList;
import java.util.Collection;

import o.a.x_2;

import u.n.a.p_2;
import u.n.b.f;

import x.g0;

/**
 * Coroutine of HomeViewModel that loads the app list of each app type.
 */

@u.k.j.a.e(c = "com.torrovo.apphunt.ui.app.HomeViewModel$_getTypeLive$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class TypeLiveCoroutine extends u.k.j.a.h implements p_2<x_2, u.k.d<? super u.i_2>, Object> {
    public final HomeViewModel viewModel;

    @Override
    public final u.k.d<u.i_2> a(Object obj, u.k.d<?> completion) {
        f.e(completion, "completion");
        return (u.k.d<u.i_2>) (u.k.d) new TypeLiveCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u.k.d completion = (u.k.d) obj2;
        f.e(completion, "completion");
        return new TypeLiveCoroutine(this.viewModel, completion).h(u.i_2.a);
    }

    @Override
    public final Object h(Object obj) {
        LoginManager.e.y2(obj);
        LocaleInfo localeInfo = new LocaleInfo();
        final ArrayList arrayList = new ArrayList();
        Context context = this.viewModel.appContext;
        f.d(context, "context");
        final String[] listType = context.getResources().getStringArray(R.array.app_type);
        f.d(listType, "context.resources.getStringArray(R.array.app_type)");
        Context context2 = this.viewModel.appContext;
        f.d(context2, "context");
        final String[] title = context2.getResources().getStringArray(R.array.app_type_title);
        f.d(title, "context.resources.getStr…y(R.array.app_type_title)");
        int length = title.length;
        for (int i1 = 0; i1 < length; i1++) {
            String hostUrl = HostUrlHolder.hostUrl;
            f.c(hostUrl);
            // copy of the loop index for the callback
            final int index = i1;

            String str = listType[i1];
            Integer num = new Integer(34);
            x.d<AppItemList> appListCall = ApiClient.companion.getInstance(hostUrl).playService.getAppsByType(str, num, localeInfo.country, localeInfo.language);

            appListCall.s0(new x.f<AppItemList>() {
                @Override
                public void a(x.d<AppItemList> call, g0<AppItemList> response) {
                    try {
                        f.c(response);
                        AppItemList appItemList = response.b;
                        f.c(appItemList);
                        Collection result = appItemList.getResult();
                        if (result != null && !result.isEmpty()) {
                            ArrayList list = arrayList;

                            String typeTitle = title[index];
                            f.d(typeTitle, "title[i]");

                            String type = listType[index];
                            f.d(type, "listtype[i]");
                            AppItemList appItemList2 = response.b;
                            f.c(appItemList2);
                            ArrayList<AppType2> result2 = appItemList2.getResult();
                            list.add(new AppType(typeTitle, type, result2));
                            TypeLiveCoroutine.this.viewModel.items.i(arrayList);
                        }
                    } catch (NullPointerException ignored) {
                    }
                }

                @Override
                public void b(x.d<AppItemList> call, Throwable th) {
                }
            });
        }
        return u.i_2.a;
    }

    public TypeLiveCoroutine(HomeViewModel homeViewModel, u.k.d completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
    }
}
