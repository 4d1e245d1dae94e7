/*
 * Shared listener that logs every completed Task<Void> at debug level under the chatRoom tag,
 * whether the task succeeded or failed.
 */
package app.chatroom;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LogCompleteListener<TResult> implements OnCompleteListener<Void> {
    /**
     * The listener holds no state, so one instance serves all callers.
     */
    public static final LogCompleteListener instance;

    static {
        instance = new LogCompleteListener<>();
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("chatRoom", task.toString());
    }
}
