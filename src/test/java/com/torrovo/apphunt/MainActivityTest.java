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

import app.core.ApiClient;
import app.core.HostUrlHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    String url;

    @Before
    public void setUp() {
        url = StandIns.start();
    }

    @Test
    public void startGetsTheHostAndShowsTheFiveTabs() {
        MainActivity activity = StandIns.startMain();

        assertEquals(5, activity.navView.getMenu().size());
        assertEquals("Settings", activity.navView.getMenu().getItem(4).getTitle().toString());
        assertEquals(url, HostUrlHolder.hostUrl);
        assertEquals(url, activity.getSharedPreferences("AppHunt", Context.MODE_PRIVATE).getString("hostUrl", null));
        assertEquals(url, ApiClient.instance.hostUrl);
    }

    @Test
    public void failedHostReadShowsRetryAndRetryBringsTheTabs() {
        FirebaseFirestore.getInstance().disableNetwork();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StandIns.idleUntil(() -> activity.loading.actionButton.getVisibility() == View.VISIBLE));
        assertNull(activity.navView);

        FirebaseFirestore.getInstance().enableNetwork();
        activity.loading.actionButton.performClick();

        assertTrue(StandIns.idleUntil(() -> activity.navView != null));
    }
}
