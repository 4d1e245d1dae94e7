/*
 * Checks HostUrlSaver against a PrefsStore on the Robolectric application. Two host URLs in a row
 * both reach HostUrlHolder.hostUrl, but only the first is written to the "host" shared
 * preferences, and onHostError reports false.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostUrlSaverTest {
    @Test
    public void savesTheHostOnceIntoSharedPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        // Installs the preferences store the saver writes to; the asserts below read the same
        // "host" file directly.
        HostUrlHolder.prefs = new PrefsStore(context, "host", Context.MODE_PRIVATE);
        final Boolean[] result = new Boolean[1];
        HostUrlSaver saver = new HostUrlSaver(ok -> { result[0] = ok; return kotlin.Unit.INSTANCE; });

        // Two calls in a row: the holder ends with the second URL (9090) while the stored
        // preference keeps the first (8080).
        saver.onHostUrl("http://127.0.0.1:8080");
        saver.onHostUrl("http://127.0.0.1:9090");

        assertEquals(Boolean.TRUE, result[0]);
        assertEquals("http://127.0.0.1:9090", HostUrlHolder.hostUrl);
        assertEquals("http://127.0.0.1:8080", context.getSharedPreferences("host", Context.MODE_PRIVATE).getString("hostUrl", null));
        saver.onHostError();
        assertEquals(Boolean.FALSE, result[0]);
    }
}
