package app.core;

public final class HostFailureListener implements i.h.a.c.n.e {
    public final HostCallback callback;

    @Override
    public final void onFailure(Exception it) {
        u.n.b.f.e(it, "it");

        callback.onHostError();
    }

    public HostFailureListener(HostCallback callback) {
        super();
        this.callback = callback;
    }
}
