package app.myapps;

import android.content.Context;

import com.facebook.login.LoginManager;

import java.io.File;

import o.a.x_2;

import u.i_2;
import u.k.d;
import u.k.j.a.e;
import u.k.j.a.h;
import u.n.a.p_2;

@e(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$clearStorage$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearStorage extends h implements p_2<x_2, d<? super i_2>, Object> {
    public ClearStorage(MyappsViewModel viewModel, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final MyappsViewModel viewModel;

    @Override
    public final d<i_2> a(Object value, d<?> completion) {
        u.n.b.f.e(completion, "completion");
        return (d<i_2>) (d) new ClearStorage(this.viewModel, completion);
    }

    @Override // u.n.a.p_2
    public final Object f(Object scope, Object continuation) {
        d completion = (d) continuation;
        u.n.b.f.e(completion, "completion");
        MyappsViewModel viewModel = this.viewModel;
        completion.c();
        LoginManager.e.y2(i_2.a);
        Context context = viewModel.appContext;
        u.n.b.f.d(context, "context");
        String cacheDirPath = context.getExternalCacheDir() + "/AppHunt";
        File file = new File(cacheDirPath);
        if (file.isDirectory()) {
            String[] list = file.list();
            for (String name : list) {
                new File(file, name).delete();
            }
            file.delete();
        }
        return i_2.a;
    }

    @Override
    public final Object h(Object result) {
        LoginManager.e.y2(result);
        Context context = this.viewModel.appContext;
        u.n.b.f.d(context, "context");
        String cacheDirPath = context.getExternalCacheDir() + "/AppHunt";
        File file = new File(cacheDirPath);
        // removes every cached APK copy and then the folder itself
        if (file.isDirectory()) {
            String[] list = file.list();
            for (String name : list) {
                new File(file, name).delete();
            }
            file.delete();
        }
        return i_2.a;
    }
}
