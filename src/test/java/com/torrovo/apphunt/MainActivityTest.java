/*
 * Checks how MainActivity starts. It reads the host URL from Config/host, and that URL must reach
 * HostUrlHolder, the "AppHunt" preferences and ApiClient before five bottom tabs appear. Before
 * each test, StandIns.start points Config/host at the local API server's URL, which url keeps for
 * comparison. Further tests check that recreation keeps the chosen tab and the host. They also
 * check that a failed host read shows a retry button, and that the button brings the tabs once the
 * network is back.
 */
package com.torrovo.apphunt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import com.torrovo.apphunt.ui.game.GameFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * URL returned by StandIns.start; each host assertion compares against it.
     */
    String url;

    @Before
    public void setUp() {
        url = StandIns.start();
    }

    @Test
    public void startGetsTheHostAndShowsTheFiveTabs() {
        MainActivity activity = StandIns.startMain();

        assertEquals(5, activity.navView.getMenu().size());
        // Index 4 is the fifth and last tab.
        assertEquals("Settings", activity.navView.getMenu().getItem(4).getTitle().toString());
        assertEquals(url, HostUrlHolder.hostUrl);
        assertEquals(url, activity.getSharedPreferences("AppHunt", Context.MODE_PRIVATE).getString("hostUrl", null));
        assertEquals(url, ApiClient.instance.hostUrl);
    }

    @Test
    public void recreatedActivityKeepsTheChosenTabAndTheHost() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // navView stays null until the host is known, so the tab can only be chosen after this
        // wait.
        assertTrue(StandIns.idleUntil(() -> main.get().navView != null));
        main.get().navView.setSelectedItemId(R.id.navigation_dashboard);
        // The config now names a different host, so the last assert shows that recreation keeps
        // the first host instead of taking the new one.
        FirebaseFirestore.getInstance().collection("Config").document("host").update("hostUrl", "http://127.0.0.1:1");
        main.recreate(); // the device turns
        // Idles the full loop so that any reload started by the recreation has time to finish
        // before the checks.
        StandIns.idleUntil(() -> false);
        assertEquals(R.id.navigation_dashboard, main.get().navView.getSelectedItemId());
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof GameFragment);
        assertEquals(url, HostUrlHolder.hostUrl);
    }

    @Test
    public void failedHostReadShowsRetryAndRetryBringsTheTabs() {
        FirebaseFirestore.getInstance().disableNetwork();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StandIns.idleUntil(() -> activity.loading.actionButton.getVisibility() == View.VISIBLE));
        // No tabs are built while the host read has failed.
        assertNull(activity.navView);

        FirebaseFirestore.getInstance().enableNetwork();
        // The network is back before the click, so the retried read can succeed and build the
        // tabs.
        activity.loading.actionButton.performClick();

        assertTrue(StandIns.idleUntil(() -> activity.navView != null));
    }
}
