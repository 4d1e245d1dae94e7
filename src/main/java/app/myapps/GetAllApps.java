package app.myapps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.facebook.login.LoginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import o.a.h0;
import o.a.x_2;

import app.model.InstalledApp;
import u.i_2;
import u.k.d;
import u.k.j.a.e;
import u.k.j.a.h;
import u.n.a.p_2;

@e(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$getAllApps$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAllApps extends h implements p_2<x_2, d<? super Object>, Object> {
    public GetAllApps(MyappsViewModel viewModel, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final MyappsViewModel viewModel;

    @Override
    public final d<i_2> a(Object value, d<?> completion) {
        u.n.b.f.e(completion, "completion");
        return (d<i_2>) (d) new GetAllApps(this.viewModel, completion);
    }

    @Override // u.n.a.p_2
    public final Object f(Object scope, Object continuation) {
        d completion = (d) continuation;
        u.n.b.f.e(completion, "completion");
        return new GetAllApps(this.viewModel, completion).h(i_2.a);
    }

    @Override
    public final Object h(Object result) {
        LoginManager.e.y2(result);
        try {
            final ArrayList arrayList = new ArrayList();
            Context context = this.viewModel.appContext;

            u.n.b.f.d(context, "context");
            Context applicationContext = context.getApplicationContext();

            u.n.b.f.d(applicationContext, "context.applicationContext");
            PackageManager packageManager = applicationContext.getPackageManager();
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            u.n.b.f.d(installedPackages, "manager.getInstalledPackages(0)");
            for (PackageInfo packageInfo : installedPackages) {
                u.n.b.f.d(packageInfo, "each_package");
                // flag bit 1 is ApplicationInfo.FLAG_SYSTEM: only user-installed apps are listed
                if ((packageInfo.applicationInfo.flags & 1) == 0) {
                    String sourceDir = packageInfo.applicationInfo.sourceDir;
                    String size = String.valueOf(new File(sourceDir).length() / 1000000) + "MB";
                    Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
                    u.n.b.f.d(icon, "each_package.applicationInfo.loadIcon(manager)");
                    String packageName = packageInfo.applicationInfo.packageName;

                    u.n.b.f.c(packageName);
                    u.n.b.f.c(sourceDir);
                    arrayList.add(new InstalledApp(icon, packageName, sourceDir, packageInfo.applicationInfo.loadLabel(packageManager).toString(), size));
                }
            }
            @e(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$getAllApps$2$1", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
            final class UpdateAppListTask extends h implements p_2<x_2, d<? super i_2>, Object> {
                public UpdateAppListTask(ArrayList list, d completion) {
                    super(2, completion);
                }

                @Override
                public final d<i_2> a(Object value, d<?> completion) {
                    u.n.b.f.e(completion, "completion");
                    return (d<i_2>) (d) new UpdateAppListTask(arrayList, completion);
                }

                @Override // u.n.a.p_2
                public final Object f(Object scope, Object continuation) {
                    d completion = (d) continuation;
                    u.n.b.f.e(completion, "completion");
                    GetAllApps outer = GetAllApps.this;
                    ArrayList list = arrayList;
                    completion.c();
                    LoginManager.e.y2(i_2.a);
                    outer.viewModel.apps.i(list);
                    outer.viewModel.cachedApps.i(list);
                    return i_2.a;
                }

                @Override
                public final Object h(Object result) {
                    LoginManager.e.y2(result);
                    GetAllApps.this.viewModel.apps.i(arrayList);
                    GetAllApps.this.viewModel.cachedApps.i(arrayList);
                    return i_2.a;
                }
            }
            return LoginManager.e.I1(LoginManager.e.a(h0.a()), null, null, new UpdateAppListTask(arrayList, null), 3, null);

        } catch (Exception exception) {
            return new Integer(Log.d("exception", exception.toString()));
        }
    }
}
