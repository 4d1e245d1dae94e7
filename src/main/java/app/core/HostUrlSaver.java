/*
 * Receives host lookup results: a URL is kept in HostUrlHolder for the running process and written
 * to preferences only if none is stored yet, then onResult gets true; an error just yields false.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HostUrlSaver implements HostCallback {
    public final Function1<Boolean, Unit> onResult;

    @Override
    public void onHostUrl(String hostUrl) {
        Intrinsics.checkNotNullParameter(hostUrl, "hostUrl");
        HostUrlHolder.hostUrl = hostUrl;
        final PrefsStore prefs = HostUrlHolder.prefs;
        if (prefs != null) {
            // the host url is only written once, an existing value is kept
            if (prefs.prefs != null && !prefs.prefs.contains("hostUrl")) {
                SharedPreferences.Editor editor = prefs.prefs.edit();
                editor.putString("hostUrl", hostUrl);
                editor.apply();
            }
        }

        onResult.invoke(true);
    }

    @Override
    public void onHostError() {
        onResult.invoke(false);
    }

    public HostUrlSaver(Function1<Boolean, Unit> onResult) {
        super();
        this.onResult = onResult;
    }
}
