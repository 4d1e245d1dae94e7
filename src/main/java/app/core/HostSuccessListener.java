package app.core;

import com.google.firebase.firestore.DocumentSnapshot;

public final class HostSuccessListener<TResult> implements i.h.a.c.n.f {
    public final HostCallback callback;

    @Override
    public void onSuccess(Object data) {
        final DocumentSnapshot doc = (DocumentSnapshot) data;
        try {
            final String hostUrl = doc.getString("hostUrl");
            u.n.b.f.c(hostUrl);
            callback.onHostUrl(hostUrl);
        } catch (Exception ignored) {

        }
    }

    public HostSuccessListener(HostCallback callback) {
        super();
        this.callback = callback;
    }
}
