/*
 * Logs a failed task's exception text at debug level under a fixed tag, through one shared
 * stateless instance.
 */
package app.setting.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class LogFailureListener implements OnFailureListener {
    public static final LogFailureListener INSTANCE = new LogFailureListener();

    @Override
    public final void onFailure(Exception e) {
        Log.d("mpAppCrash", e.toString());
    }
}
