/*
 * Reads the hostUrl string field from a fetched Firestore document and passes it to the callback;
 * a missing or null field, or any exception thrown by the callback itself, is reported through
 * onHostError instead.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class HostSuccessListener<TResult> implements OnSuccessListener {
    public final HostCallback callback;

    @Override
    public void onSuccess(Object data) {
        final DocumentSnapshot doc = (DocumentSnapshot) data;
        try {
            final String hostUrl = doc.getString("hostUrl");
            Intrinsics.checkNotNull(hostUrl);
            callback.onHostUrl(hostUrl);
        } catch (Exception ignored) {
            callback.onHostError();
        }
    }

    public HostSuccessListener(HostCallback callback) {
        super();
        this.callback = callback;
    }
}
