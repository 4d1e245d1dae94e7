/*
 * Robolectric test for the TopGameDetail popup, started with the extras a recommended game card
 * sends. It waits for loading to end, then checks the name, that the description is non-trivial,
 * and that the screenshot recycler matches the popup's screenshots list.
 */
package com.torrovo.apphunt.ui.game;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.torrovo.apphunt.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.HostUrlHolder;

@RunWith(RobolectricTestRunner.class)
public class TopGameDetailTest {
    @Before
    public void start() {
        GameDetailActivityTest.standIns();
    }

    @After
    public void destroy() {
        GameDetailActivityTest.destroyStarted();
    }

    @Test
    public void showsTheGameInThePopup() {
        // the intent of a recommended game card (app.adapters.GameCardClickListener)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopGameDetail.class).putExtra("title", "Street Racer")
                .putExtra("appid", "com.example.racer").putExtra("image", HostUrlHolder.hostUrl + "/images/racer-header.png");
        // Goes through GameDetailActivityTest.start, so the popup is destroyed in teardown like
        // the other screens.
        TopGameDetail popup = GameDetailActivityTest.start(TopGameDetail.class, intent);
        StandIns.idleUntil(() -> popup.binding.topGameDetailProgress.getVisibility() == View.GONE);
        assertEquals("Street Racer", popup.binding.topGameDetailName.getText().toString());
        // Only the length is checked, which rules out an empty or placeholder description without
        // fixing its exact text.
        assertTrue(popup.binding.topGameDetailDes.getText().toString().length() > 20);
        // The adapter count must equal the popup's own screenshots list, so every loaded
        // screenshot gets a row.
        assertEquals(popup.screenshots.size(), popup.binding.topGameDetailRecycler.getAdapter().getItemCount());
        assertTrue(popup.screenshots.get(0).endsWith(".png"));
    }
}
