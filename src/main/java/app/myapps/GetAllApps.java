/*
 * Scans the installed packages, keeps those without the system flag, and builds an InstalledApp
 * for each one with its icon, package name, APK path, label and a size string. The list is built
 * on whatever dispatcher runs this body. A separate task, launched on the main dispatcher because
 * setValue needs the main thread, then stores that list in both the apps and cachedApps LiveData.
 * Both therefore hold the same ArrayList instance. On any exception nothing is posted and the
 * error is only logged.
 */
package app.myapps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import kotlin.ResultKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.model.InstalledApp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$getAllApps$2", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAllApps extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    // Keeps the view model, whose context is used for the package scan and whose LiveData receive
    // the list.
    public GetAllApps(MyappsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final MyappsViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new GetAllApps(this.viewModel, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Starts a fresh instance and runs its body at once; the result is the launched Job, or
        // the int from Log.d on failure.
        return new GetAllApps(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Filled during the scan and captured by the nested task, which posts this exact list
            // object; the list is not changed after the launch.
            final ArrayList apps = new ArrayList();
            Context context = this.viewModel.appContext;

            Intrinsics.checkNotNullExpressionValue(context, "context");
            Context applicationContext = context.getApplicationContext();

            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            PackageManager packageManager = applicationContext.getPackageManager();
            // Flags 0 asks for no optional package details such as activities or permissions.
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            Intrinsics.checkNotNullExpressionValue(installedPackages, "manager.getInstalledPackages(0)");
            for (PackageInfo packageInfo : installedPackages) {
                Intrinsics.checkNotNullExpressionValue(packageInfo, "each_package");
                // only user-installed apps are listed
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    String sourceDir = packageInfo.applicationInfo.sourceDir;
                    // Integer division by 1,000,000 drops the fraction: a 25,400,000-byte APK
                    // shows "25MB", and any APK under 1,000,000 bytes shows "0MB". Only the file
                    // at sourceDir is measured.
                    String size = String.valueOf(new File(sourceDir).length() / 1000000) + "MB";
                    Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
                    Intrinsics.checkNotNullExpressionValue(icon, "each_package.applicationInfo.loadIcon(manager)");
                    String packageName = packageInfo.applicationInfo.packageName;

                    // Throws if either value is null; the outer catch turns that into a log entry,
                    // and no list is posted at all.
                    Intrinsics.checkNotNull(packageName);
                    Intrinsics.checkNotNull(sourceDir);
                    // Entries keep the order returned by getInstalledPackages; no sorting is done
                    // here.
                    apps.add(new InstalledApp(icon, packageName, sourceDir, packageInfo.applicationInfo.loadLabel(packageManager).toString(), size));
                }
            }
            @DebugMetadata(c = "com.torrovo.apphunt.ui.my_apps.MyappsViewModel$getAllApps$2$1", f = "MyappsViewModel.kt", l = {}, m = "invokeSuspend")
            final class UpdateAppListTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public UpdateAppListTask(ArrayList list, Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    return (Continuation<Unit>) (Continuation) new UpdateAppListTask(apps, completion);
                }

                @Override // Function2
                public final Object invoke(CoroutineScope scope, Continuation completion) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    GetAllApps outer = GetAllApps.this;
                    ArrayList list = apps;
                    completion.getContext();
                    ResultKt.throwOnFailure(Unit.INSTANCE);
                    // Same assignments as invokeSuspend, done without creating a new instance.
                    outer.viewModel.apps.setValue(list);
                    outer.viewModel.cachedApps.setValue(list);
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    GetAllApps.this.viewModel.apps.setValue(apps);
                    GetAllApps.this.viewModel.cachedApps.setValue(apps);
                    return Unit.INSTANCE;
                }
            }
            // Launches on a new main-thread scope and returns the Job without waiting. The list is
            // complete before the launch, so observers get every entry in a single update.
            return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAppListTask(apps, null));

        } catch (Exception exception) {
            // A failure anywhere in the scan ends the run with only a log entry, and the value
            // returned is Log.d's int instead of a Job.
            return Log.d("exception", exception.toString());
        }
    }
}
