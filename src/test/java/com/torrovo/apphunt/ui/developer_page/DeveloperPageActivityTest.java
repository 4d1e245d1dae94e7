/*
 * Robolectric tests for the developer page. The first test reaches the page through the developer
 * link on a game's detail screen and checks the name, the app list and the back button. The second
 * test starts the page directly, first with an unknown developer and then with an unreachable API,
 * and expects the failure toast each time. Setup and teardown reuse GameDetailActivityTest's
 * static helpers, so every activity started through its start helper is destroyed after each test.
 */
package com.torrovo.apphunt.ui.developer_page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.game.GameDetailActivity;
import com.torrovo.apphunt.ui.game.GameDetailActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.model.DeveloperApp;

@RunWith(RobolectricTestRunner.class)
public class DeveloperPageActivityTest {
    @Before
    public void start() {
        // Points HostUrlHolder.hostUrl at the host that StandIns.start returns, so the screens
        // under test load from that address.
        GameDetailActivityTest.standIns();
    }

    @After
    public void destroy() {
        GameDetailActivityTest.destroyStarted();
    }

    @Test
    public void developerLinkListsTheDevelopersAppsAndBackCloses() {
        GameDetailActivity detail = GameDetailActivityTest.open("com.example.puzzle");
        detail.binding.gameDetailDeveloper.performClick();
        // The intent that the detail screen launched is captured and not run, then started by
        // hand, so the page receives exactly the extras the developer link built.
        Intent next = shadowOf(detail).getNextStartedActivity();
        DeveloperPageActivity page = GameDetailActivityTest.start(DeveloperPageActivity.class, next);
        // The adapter field is only waited on until it is non-null, which the test treats as the
        // point where the developer's apps have arrived.
        StandIns.idleUntil(() -> page.adapter != null);
        assertEquals("Pixel Forge", page.binding.developerName.getText().toString());
        assertEquals(View.GONE, page.binding.developerProgress.getVisibility());
        StringBuilder apps = new StringBuilder();
        for (DeveloperApp app : page.adapter.getCurrentList()) apps.append(app.getTitle()).append(';');
        // Joining the titles with ';' lets one comparison check the set of apps and their order
        // together.
        assertEquals("Puzzle Quest;Street Racer;Block Drop;Space Blaster;Bubble Pop;", apps.toString());
        page.binding.developerBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownDeveloperShowsTheFailureToast() {
        // Uses an unknown developer name and an empty url extra; even after the load fails, the
        // progress bar must end up hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeveloperPageActivity.class).putExtra("developer", "Nobody").putExtra("url", "");
        DeveloperPageActivity page = GameDetailActivityTest.start(DeveloperPageActivity.class, intent);
        StandIns.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.binding.developerProgress.getVisibility());

        StandIns.useApi("http://127.0.0.1:1"); // offline: nothing answers
        // The toast count is reset so that the wait below counts only the toast from this second
        // start, not the one already shown.
        ShadowToast.reset();
        // The same intent is reused with a known developer, so the only thing that differs from a
        // working load is the unreachable host.
        intent.putExtra("developer", "Pixel Forge");
        DeveloperPageActivity offline = GameDetailActivityTest.start(DeveloperPageActivity.class, intent);
        assertTrue(StandIns.idleUntil(() -> ShadowToast.shownToastCount() > 0));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, offline.binding.developerProgress.getVisibility());
    }
}
