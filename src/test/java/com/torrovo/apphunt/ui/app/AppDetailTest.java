/*
 * Opens AppDetail with an index and a header image URL, the two extras the home tab sends, and
 * checks what it loads from the local API server. For index 0 it checks the Play link, the app
 * name, a description of more than 20 characters, one strip item per screenshot and the similar
 * apps. Index 2 names an app the Play lookup does not find, so the screen must show the app_failed
 * toast instead.
 */
package com.torrovo.apphunt.ui.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.game.GameDetailActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.HostUrlHolder;
import app.ui.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AppDetailTest {
    @Before
    public void start() {
        GameDetailActivityTest.standIns();
    }

    @After
    public void destroy() {
        GameDetailActivityTest.destroyStarted();
    }

    private static AppDetail open(int index) {
        // index picks the app from the featured list; image is a header URL built on the current
        // host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetail.class).putExtra("index", index)
                .putExtra("image", HostUrlHolder.hostUrl + "/images/notes-header.png");
        return GameDetailActivityTest.start(AppDetail.class, intent);
    }

    @Test
    public void showsTheFeaturedAppFromTheNewestLinks() {
        AppDetail app = open(0);
        // Both conditions matter: the details are shown once the spinner is GONE, and the
        // similar-apps list is checked below as well.
        StandIns.idleUntil(() -> app.binding.detailProgress.getVisibility() == View.GONE && app.similarAdapter.getItemCount() > 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", app.link);
        assertEquals("Quick Notes", app.binding.detailAppName.getText().toString());
        assertTrue(app.binding.appContent.getText().toString().length() > 20);
        // The strip must hold exactly one item per screenshot the activity collected.
        assertEquals(app.screenshots.size(), ((RecyclerView) app.findViewById(ViewIds.app_detail_recycler)).getAdapter().getItemCount());
        // The first similar app is the one the server lists for Quick Notes.
        assertEquals("Day Planner", app.similarAdapter.getCurrentList().get(0).getTitle());
    }

    @Test
    public void linkOfAnAppMissingFromThePlayStoreShowsTheFailureToast() {
        // Index 2 is the entry whose Play lookup fails.
        open(2);
        StandIns.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_failed), ShadowToast.getTextOfLatestToast());
    }
}
