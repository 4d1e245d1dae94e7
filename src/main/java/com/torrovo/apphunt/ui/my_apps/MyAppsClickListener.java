/*
 * Turns a click into one of three MyappsViewModel jobs. Actions 0 and 2 launch suspend work on the
 * model's viewModelScope, wrapping ExtractApkCoroutine or ClearMyappsCoroutine in a lambda that
 * forwards the coroutine's continuation. Action 1 instead calls GetUriCoroutine directly on the
 * clicking thread.
 */
package com.torrovo.apphunt.ui.my_apps;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.model.InstalledApp;
import app.myapps.ClearMyappsCoroutine;
import app.myapps.ExtractApkCoroutine;
import app.myapps.GetUriCoroutine;
import app.myapps.MyappsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Clicks of the My Apps screen, chosen by action code: 0 extracts the APK, 1 shares it, 2 clears the extracted APKs.
public final class MyAppsClickListener implements View.OnClickListener {
    public final int action;
    public final MyApps activity;
    /**
     * May be null for action 2, which never reads it; actions 0 and 1 dereference it and need a
     * real app.
     */
    public final InstalledApp app;

    public MyAppsClickListener(int action, MyApps activity, InstalledApp app) {
        this.action = action;
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        MyappsViewModel viewModel = activity.viewModel;
        // A code other than 0, 1 or 2 does nothing.
        switch (action) {
            case 0:
                // The lambda is the suspend block: completion is the continuation Kotlin passes
                // in, forwarded so the extraction can suspend; source and name are read when the
                // coroutine runs, not at the click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, completion) -> new ExtractApkCoroutine(viewModel).invoke(app.getSource(), app.getName(), completion));
                break;
            case 1:
                // invoke() is called without launch, so it starts on the UI thread during the
                // click.
                new GetUriCoroutine(viewModel, app.getSource(), app.getName()).invoke();
                break;
            case 2:
                // Only the model is needed here; the job's scope is the model's, so it is
                // cancelled if the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, completion) -> new ClearMyappsCoroutine(viewModel).invoke(completion));
                break;
        }
    }
}
