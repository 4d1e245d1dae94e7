/*
 * Adapts a Play Services task failure into the host callback's error path, passing on no exception
 * details.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class HostFailureListener implements OnFailureListener {
    public final HostCallback callback;

    @Override
    public final void onFailure(Exception it) {
        // Throws if the task supplies a null exception, so the callback is never reached in that
        // case.
        Intrinsics.checkNotNullParameter(it, "it");

        callback.onHostError();
    }

    public HostFailureListener(HostCallback callback) {
        super();
        this.callback = callback;
    }
}
