package app.core;

import android.content.SharedPreferences;

public final class HostUrlSaver implements HostCallback {
    public final u.n.a.l onResult;

    @Override
    public void onHostUrl(String s) {
        u.n.b.f.e(s, "hostUrl");
        HostUrlHolder.hostUrl = s;
        final PrefsStore prefs = HostUrlHolder.prefs;
        if (prefs != null) {
            // the host url is only written once, an existing value is kept
            if (prefs.prefs != null && !prefs.prefs.contains("hostUrl")) {
                SharedPreferences.Editor editor = prefs.prefs.edit();
                editor.putString("hostUrl", s);
                editor.apply();
            }
        }

        onResult.c(true);
    }

    @Override
    public void onHostError() {
        onResult.c(false);
    }

    public HostUrlSaver(u.n.a.l onResult) {
        super();
        this.onResult = onResult;
    }
}
