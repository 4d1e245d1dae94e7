/*
 * Copies an APK from a given path into the same external-cache subfolder that ApkUriFunction uses,
 * naming it after the app, and finishes with Unit whether or not the copy succeeds. Unlike
 * ApkUriFunction, it publishes nothing to the view model. The only outward signs of a run are the
 * file itself and log lines.
 */
package app.myapps;

import android.content.Context;
import android.util.Log;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$extract$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ExtractApk extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public ExtractApk(MyappsViewModel viewModel, String apkPath, String appName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.apkPath = apkPath;
        this.appName = appName;
    }

    public final MyappsViewModel viewModel;
    public final String apkPath;
    public final String appName;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh instance for each start, so each run has its own completion.
        return (Continuation<Unit>) (Continuation) new ExtractApk(this.viewModel, this.apkPath, this.appName, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Runs the body immediately with Unit as the resumed value; the body never suspends, so
        // the caller gets Unit back.
        return new ExtractApk(this.viewModel, this.apkPath, this.appName, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final File file = new File(this.apkPath);

        // copies the installed APK into the external cache as "<app name>.apk"
        try {
            Context context = this.viewModel.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String cacheDirPath = context.getExternalCacheDir() + "/AppHunt";
            File cacheDir = new File(cacheDirPath);
            if (!cacheDir.isDirectory()) {
                // mkdirs also creates missing parent folders. Its false result is ignored, so a
                // failure surfaces later as an exception when the target is created or opened.
                cacheDir.mkdirs();
            }
            String path = cacheDir.getPath();
            // Spaces are stripped and the name is lowercased, so "My App" is written as
            // "myapp.apk" and overwrites any earlier copy with that name.
            String fileName = StringsKt.replace(this.appName, " ", "", false);
            final String lowerCase = fileName.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
            String targetPath = path + "/" + lowerCase + ".apk";
            File target = new File(targetPath);
            if (!target.exists())
                target.createNewFile();
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 FileOutputStream fileOutputStream = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = fileInputStream.read(buffer)) != -1) {
                    // Only the read count is written, so the last partial buffer adds no leftover
                    // bytes.
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            Log.d("length", String.valueOf(target.length()));
            return Unit.INSTANCE;
        } catch (Exception exception) {
            // Errors such as a missing source or an unwritable cache are logged and swallowed, so
            // the return value cannot tell success from failure.
            Log.d("exception", exception.toString());
            return Unit.INSTANCE;
        }
    }
}
