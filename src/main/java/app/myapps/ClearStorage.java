/*
 * Deletes the cached APK copies that ApkUriFunction and ExtractApk write to a subfolder of the
 * external cache, then removes that folder. Both invoke and invokeSuspend do the same deletion
 * inline, so either entry point clears the folder without suspending.
 */
package app.myapps;

import android.content.Context;

import kotlin.ResultKt;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$clearStorage$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearStorage extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Keeps the view model only to reach its context when the body runs.
    public ClearStorage(MyappsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final MyappsViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new ClearStorage(this.viewModel, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Runs the deletion directly in this instance rather than through create and
        // invokeSuspend; the files end up in the same state either way.
        MyappsViewModel viewModel = this.viewModel;
        completion.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        Context context = viewModel.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String cacheDirPath = context.getExternalCacheDir() + "/AppHunt";
        File file = new File(cacheDirPath);
        // If the folder does not exist, or the path names a plain file, nothing is deleted and the
        // call still returns Unit.
        if (file.isDirectory()) {
            String[] list = file.list();
            for (String name : list) {
                // Only direct children are removed. File.delete returns false instead of throwing,
                // so an entry it cannot remove, such as a non-empty subfolder, is silently left
                // behind.
                new File(file, name).delete();
            }
            // Succeeds only if every child was removed; otherwise the folder stays.
            file.delete();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume before any file is touched.
        ResultKt.throwOnFailure(result);
        Context context = this.viewModel.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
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
        return Unit.INSTANCE;
    }
}
