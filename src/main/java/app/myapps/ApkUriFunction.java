/*
 * Copies an APK from a given path into a fixed subfolder of the app's external cache, names the
 * copy after the app, and then publishes a content URI for the copy through the view model's uri
 * LiveData. The copy runs on whatever dispatcher runs this coroutine body. The URI step is
 * launched separately on the main dispatcher, because LiveData.setValue must be called on the main
 * thread. A Ref.ObjectRef carries the File from the copy step to that task. The target path is the
 * same one ExtractApk writes and ClearStorage empties.
 */
package app.myapps;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$uriFunction$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApkUriFunction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    // Captures the view model and both strings so that create can rebuild an identical coroutine
    // for a new completion.
    public ApkUriFunction(MyappsViewModel viewModel, String apkPath, String appName, Continuation completion) {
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
        // Each start gets a fresh instance bound to its own completion, so one instance is never
        // resumed twice.
        return (Continuation<Unit>) (Continuation) new ApkUriFunction(this.viewModel, this.apkPath, this.appName, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a new instance and runs its body at once with Unit as the resumed value; the body
        // never suspends, so the caller gets its return value directly.
        return new ApkUriFunction(this.viewModel, this.apkPath, this.appName, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; a normal start passes Unit and
        // continues.
        ResultKt.throwOnFailure(result);
        final File file = new File(this.apkPath);

        try {
            // Holds first the cache folder and then the target file; the nested task reads the
            // element when it runs, so it must end up pointing at the copied APK.
            final Ref.ObjectRef fileRef = new Ref.ObjectRef();
            Context context = this.viewModel.appContext;
            // Throws if the view model has no context; the catch below turns that into a log
            // entry.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String cacheDirPath = context.getExternalCacheDir() + "/AppHunt";
            File cacheDir = new File(cacheDirPath);
            fileRef.element = cacheDir;
            if (!cacheDir.isDirectory()) {
                ((File) fileRef.element).mkdirs();
            }
            String path = ((File) fileRef.element).getPath();
            // Example: "My App" becomes "myapp" once spaces are removed and the default-locale
            // lowercase is applied, giving a target ending in "/myapp.apk". Names that differ only
            // in spaces or case share one file.
            String fileName = StringsKt.replace(this.appName, " ", "", false);
            String lowerCase = fileName.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
            String targetPath = path + "/" + lowerCase + ".apk";
            File target = new File(targetPath);
            fileRef.element = target;
            if (!target.exists()) {
                ((File) fileRef.element).createNewFile();
            }
            // FileOutputStream truncates an existing target, so a repeat copy replaces the old
            // bytes instead of appending; try-with-resources closes both streams even when a read
            // or write throws.
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 FileOutputStream fileOutputStream = new FileOutputStream((File) fileRef.element)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 only at end of file, and writing just the read count keeps a
                // short final chunk from adding stale buffer bytes.
                while ((read = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            Log.d("length", String.valueOf(((File) fileRef.element).length()));

            // hands a content URI for the copied APK to the view model
            @DebugMetadata(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$uriFunction$2$1", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
            final class UriResultTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public UriResultTask(Ref.ObjectRef ref, Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    return (Continuation<Unit>) (Continuation) new UriResultTask(fileRef, completion);
                }

                @Override // Function2
                public final Object invoke(CoroutineScope scope, Continuation completion) {
                    // Does the same work as invokeSuspend directly, without creating a new
                    // instance.
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    ApkUriFunction outer = ApkUriFunction.this;
                    Ref.ObjectRef ref = fileRef;
                    completion.getContext();
                    ResultKt.throwOnFailure(Unit.INSTANCE);
                    MyappsViewModel model = outer.viewModel;
                    MutableLiveData<Uri> uri = model.uri;
                    Context appContext = model.appContext;
                    File copied = (File) ref.element;
                    // FileProvider turns the copied file into a content URI under a fixed
                    // authority; if no declared provider matches that authority and covers the
                    // cache folder, getUriForFile throws.
                    uri.setValue(FileProvider.getUriForFile(appContext, "com.torrovo.apphunt.provider", copied));
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    ApkUriFunction.this.viewModel.uri.setValue(FileProvider.getUriForFile(ApkUriFunction.this.viewModel.appContext, "com.torrovo.apphunt.provider", (File) fileRef.element));
                    return Unit.INSTANCE;
                }
            }
            // Starts the URI task in a new main-thread scope and returns its Job without waiting.
            // The task is queued only after the copy has finished, so it sees the final target
            // file.
            return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriResultTask(fileRef, null));
        } catch (Exception exception) {
            // Any failure in creating folders, copying or launching is only logged: no URI is
            // posted, and the value returned is Log.d's int instead of a Job.
            return Log.d("exception", exception.toString());
        }
    }
}
