package app.myapps;

import android.content.Context;
import android.util.Log;

import com.facebook.login.LoginManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import o.a.x_2;

import u.i_2;
import u.k.d;
import u.k.j.a.e;
import u.k.j.a.h;
import u.n.a.p_2;

@e(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$extract$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ExtractApk extends h implements p_2<x_2, d<? super i_2>, Object> {
    public ExtractApk(MyappsViewModel viewModel, String apkPath, String appName, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.apkPath = apkPath;
        this.appName = appName;
    }

    public final MyappsViewModel viewModel;
    public final String apkPath;
    public final String appName;

    @Override
    public final d<i_2> a(Object value, d<?> completion) {
        u.n.b.f.e(completion, "completion");
        return (d<i_2>) (d) new ExtractApk(this.viewModel, this.apkPath, this.appName, completion);
    }

    @Override // u.n.a.p_2
    public final Object f(Object scope, Object continuation) {
        d completion = (d) continuation;
        u.n.b.f.e(completion, "completion");
        return new ExtractApk(this.viewModel, this.apkPath, this.appName, completion).h(i_2.a);
    }

    @Override
    public final Object h(Object result) {
        LoginManager.e.y2(result);
        final File file = new File(this.apkPath);

        // copies the installed APK into the external cache as "<app name>.apk"
        try {
            Context context = this.viewModel.appContext;
            u.n.b.f.d(context, "context");
            String cacheDirPath = context.getExternalCacheDir() + "/AppHunt";
            File cacheDir = new File(cacheDirPath);
            if (!cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }
            String path = cacheDir.getPath();
            String fileName = LoginManager.e.k2(this.appName, " ", "", false, 4);
            final String lowerCase = fileName.toLowerCase();
            u.n.b.f.d(lowerCase, "(this as java.lang.String).toLowerCase()");
            String targetPath = path + "/" + lowerCase + ".apk";
            File target = new File(targetPath);
            if (!target.exists())
                target.createNewFile();
            FileInputStream fileInputStream = new FileInputStream(file);
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            byte[] buffer = new byte[((int) file.length())];
            int read = fileInputStream.read(buffer);
            Log.d("length", String.valueOf(read));
            fileOutputStream.write(buffer, 0, read);
            fileInputStream.close();
            fileOutputStream.close();
            return i_2.a;
        } catch (Exception unused) {
            return i_2.a;
        }
    }
}
