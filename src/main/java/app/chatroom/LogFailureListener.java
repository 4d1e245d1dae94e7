/*
 * Shared stateless listener that logs the text of any Task failure's exception at debug level
 * under the chatRoom tag.
 */
package app.chatroom;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class LogFailureListener implements OnFailureListener {
    public static final LogFailureListener instance;

    static {
        instance = new LogFailureListener();
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.d("chatRoom", exception.toString());
    }
}
