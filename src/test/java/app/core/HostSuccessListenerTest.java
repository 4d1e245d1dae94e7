/*
 * Checks that a read of the Config/host document passes its hostUrl through HostSuccessListener
 * into HostUrlSaver, and that a missing field or a failed read reports false. Each test loads
 * FirebaseData first. readHost then attaches both listeners to a single get and pumps the main
 * looper until the saver's callback has fired.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.FirebaseData;

@RunWith(RobolectricTestRunner.class)
public class HostSuccessListenerTest {
    @Before
    public void load() {
        FirebaseData.load();
    }

    private Boolean readHost() {
        Boolean[] result = new Boolean[1];
        // The callback stores the saver's outcome in a one-element array, because a lambda can
        // only write to a final reference; null means no answer yet.
        HostUrlSaver saver = new HostUrlSaver(ok -> { result[0] = ok; return kotlin.Unit.INSTANCE; });
        FirebaseFirestore.getInstance().collection("Config").document("host").get()
                .addOnSuccessListener(new HostSuccessListener(saver)).addOnFailureListener(new HostFailureListener(saver));
        // Idles the main looper up to 20 times and stops as soon as result[0] is set, so a null
        // return means neither listener answered in those rounds.
        for (int i = 0; i < 20 && result[0] == null; i++) shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    @Test
    public void configHostUrlReachesTheHolderAndAFailedReadReportsAnError() {
        FirebaseFirestore.getInstance().collection("Config").document("host").update("hostUrl", "http://127.0.0.1:8123");
        assertEquals(Boolean.TRUE, readHost());
        assertEquals("http://127.0.0.1:8123", HostUrlHolder.hostUrl);
        // Clearing the field keeps the document but drops the host, so the success path itself
        // must report false.
        FirebaseFirestore.getInstance().collection("Config").document("host").update("hostUrl", null);
        assertEquals(Boolean.FALSE, readHost()); // a config without the host
        // With the network off the read is expected to fail, which drives the saver through
        // HostFailureListener.
        FirebaseFirestore.getInstance().disableNetwork();
        assertEquals(Boolean.FALSE, readHost());
    }
}
