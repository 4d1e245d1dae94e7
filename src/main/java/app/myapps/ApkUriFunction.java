package app.myapps;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.facebook.login.LoginManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import o.a.h0;
import o.a.x_2;

import q.p.r_2;

import u.i_2;
import u.k.d;
import u.k.j.a.e;
import u.k.j.a.h;
import u.n.a.p_2;

@e(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$uriFunction$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApkUriFunction extends h implements p_2<x_2, d<? super Object>, Object> {
    public ApkUriFunction(MyappsViewModel viewModel, String apkPath, String appName, d completion) {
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
        return (d<i_2>) (d) new ApkUriFunction(this.viewModel, this.apkPath, this.appName, completion);
    }

    @Override // u.n.a.p_2
    public final Object f(Object scope, Object continuation) {
        d completion = (d) continuation;
        u.n.b.f.e(completion, "completion");
        return new ApkUriFunction(this.viewModel, this.apkPath, this.appName, completion).h(i_2.a);
    }

    @Override
    public final Object h(Object result) {
        LoginManager.e.y2(result);
        final File file = new File(this.apkPath);

        try {
            final u.n.b.j fileRef = new u.n.b.j();
            Context context = this.viewModel.appContext;
            u.n.b.f.d(context, "context");
            String cacheDirPath = context.getExternalCacheDir() + "/AppHunt";
            File cacheDir = new File(cacheDirPath);
            fileRef.f = cacheDir;
            if (!cacheDir.isDirectory()) {
                ((File) fileRef.f).mkdirs();
            }
            String path = ((File) fileRef.f).getPath();
            String fileName = LoginManager.e.k2(this.appName, " ", "", false, 4);
            String lowerCase = fileName.toLowerCase();
            u.n.b.f.d(lowerCase, "(this as java.lang.String).toLowerCase()");
            String targetPath = path + "/" + lowerCase + ".apk";
            File target = new File(targetPath);
            fileRef.f = target;
            if (!target.exists()) {
                ((File) fileRef.f).createNewFile();
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            FileOutputStream fileOutputStream = new FileOutputStream((File) fileRef.f);
            byte[] buffer = new byte[((int) file.length())];
            int read = fileInputStream.read(buffer);
            Log.d("length", String.valueOf(read));
            fileOutputStream.write(buffer, 0, read);
            fileInputStream.close();
            fileOutputStream.close();

            // hands a content URI for the copied APK to the view model
            @e(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$uriFunction$2$1", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
            final class UriResultTask extends h implements p_2<x_2, d<? super i_2>, Object> {
                public UriResultTask(u.n.b.j ref, d completion) {
                    super(2, completion);
                }

                @Override
                public final d<i_2> a(Object value, d<?> completion) {
                    u.n.b.f.e(completion, "completion");
                    return (d<i_2>) (d) new UriResultTask(fileRef, completion);
                }

                @Override // u.n.a.p_2
                public final Object f(Object scope, Object continuation) {
                    d completion = (d) continuation;
                    u.n.b.f.e(completion, "completion");
                    ApkUriFunction outer = ApkUriFunction.this;
                    u.n.b.j ref = fileRef;
                    completion.c();
                    LoginManager.e.y2(i_2.a);
                    MyappsViewModel model = outer.viewModel;
                    r_2<Uri> uri = model.uri;
                    Context appContext = model.appContext;
                    File copied = (File) ref.f;
                    uri.i(FileProvider.a(appContext, "com.torrovo.apphunt.provider").b(copied));
                    return i_2.a;
                }

                @Override
                public final Object h(Object result) {
                    LoginManager.e.y2(result);
                    ApkUriFunction.this.viewModel.uri.i(FileProvider.a(ApkUriFunction.this.viewModel.appContext, "com.torrovo.apphunt.provider").b((File) fileRef.f));
                    return i_2.a;
                }
            }
            return LoginManager.e.I1(LoginManager.e.a(h0.a()), null, null, new UriResultTask(fileRef, null), 3, null);
        } catch (Exception exception) {
            return new Integer(Log.d("exception", exception.toString()));
        }
    }
}
