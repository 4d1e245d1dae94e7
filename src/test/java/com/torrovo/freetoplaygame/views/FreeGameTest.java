/*
 * Robolectric tests of the free-game screens. FreeGameActivity lists games and filters them by
 * title, FreeGameDetailActivity shows one game or a failure toast, and ImageDetailActivity saves a
 * screenshot. openList builds the list with the isPremium extra and waits for rows. openFirstGame
 * taps the first row of a premium list and builds the detail screen from the intent that tap
 * records. loaded waits for the detail's progress bar to hide, which happens on success and on
 * failure alike.
 */
package com.torrovo.freetoplaygame.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.torrovo.apphunt.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FreeGameTest {
    @Before
    public void setUp() {
        StandIns.start();
    }

    // the intent the Games tab's and the Settings tab's free-games buttons send
    static FreeGameActivity openList(boolean isPremium) {
        // isPremium decides whether a banner is added to the container.
        Intent intent = new Intent().putExtra("isPremium", isPremium);
        FreeGameActivity list = Robolectric.buildActivity(FreeGameActivity.class, intent).setup().get();
        assertTrue(StandIns.idleUntil(() -> list.binding.recycler.getChildCount() > 0));
        return list;
    }

    static FreeGameDetailActivity openFirstGame() {
        // A premium list, so no banner is added.
        FreeGameActivity list = openList(true);
        list.binding.recycler.getChildAt(0).performClick();
        return Robolectric.buildActivity(FreeGameDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static boolean loaded(FreeGameDetailActivity detail) {
        // Returns whether the progress bar hid, and callers assert it so that a stalled load fails
        // the test.
        return StandIns.idleUntil(() -> detail.binding.freeGameDetailProgress.getVisibility() == View.GONE);
    }

    @Test
    public void listShowsTheGamesFiltersByTitleAndShowsABannerOnlyWhenNotPremium() {
        FreeGameActivity list = openList(false);
        // With no query all 14 games are listed, Starfall Legends first.
        assertEquals(14, list.adapter.getItemCount());
        assertEquals("Starfall Legends", list.adapter.getCurrentList().get(0).title);
        assertEquals(View.VISIBLE, list.binding.container.getVisibility());
        // The container of a list that is not premium holds exactly one child, the banner.
        assertEquals(1, list.binding.container.getChildCount());

        // Upper-case ONLINE still matches Realm Online and Farmstead Online, so the title filter
        // ignores case.
        list.binding.search.setText("ONLINE");
        // Filtering ends asynchronously, so the count is waited on.
        assertTrue(StandIns.idleUntil(() -> list.adapter.getItemCount() == 2));
        assertEquals("Realm Online", list.adapter.getCurrentList().get(0).title);
        assertEquals("Farmstead Online", list.adapter.getCurrentList().get(1).title);

        FreeGameActivity premium = openList(true);
        assertEquals(View.GONE, premium.binding.container.getVisibility());
        assertEquals(0, premium.binding.container.getChildCount());
    }

    @Test
    public void tappingAGameShowsItsDetailAndAnUnknownIdShowsTheFailure() {
        FreeGameDetailActivity detail = openFirstGame();
        assertTrue(loaded(detail));
        assertEquals("Starfall Legends", detail.binding.freeGameDetailTitle.getText().toString());
        assertEquals("A fantasy MMORPG of floating islands.", detail.binding.freeGameDetailShortDes.getText().toString());
        assertTrue(detail.binding.freeGameDetailLongDes.getText().toString().startsWith("Explore floating islands"));
        assertEquals("release on 2022-09-14", detail.binding.freeGameDetailDate.getText().toString());
        assertEquals("Lumen Studios", detail.binding.freeGameDetailDeveloper.getText().toString());
        assertEquals("Lumen Online", detail.binding.freeGameDetailPublisher.getText().toString());
        assertEquals("PC (Windows)", detail.binding.freeGameDetailPlatform.getText().toString());
        assertEquals("MMORPG", detail.binding.freeGameDetailGenre.getText().toString());
        assertEquals("Windows 10", detail.binding.freeGameDetailRequireOs.getText().toString());
        assertEquals("8 GB RAM", detail.binding.freeGameDetailRequireMemory.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.screenshotListview.getVisibility());
        assertEquals(3, detail.binding.screenshotListview.getAdapter().getItemCount());

        // The id 999 names no known game, so the fetch fails.
        Intent unknown = new Intent().putExtra("title", "Gone").putExtra("id", "999");
        FreeGameDetailActivity missing = Robolectric.buildActivity(FreeGameDetailActivity.class, unknown).setup().get();
        assertTrue(loaded(missing));
        assertEquals("Could not fetch games' data for now", ShadowToast.getTextOfLatestToast());
        // Fields stay empty after a failed fetch.
        assertEquals("", missing.binding.freeGameDetailDeveloper.getText().toString());

        missing.binding.freeGameDetailShare.performClick(); // no link to share yet
        assertEquals("Please wait for couple seconds before game is fetched", ShadowToast.getTextOfLatestToast());
        // Until a link has loaded, the share button starts nothing.
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheGameLinkAndCloseFinishes() {
        FreeGameDetailActivity detail = openFirstGame();
        assertTrue(loaded(detail));
        detail.binding.freeGameDetailShare.performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is exactly the game's link, with no other words.
        assertEquals("https://www.freetogame.com/open/starfall", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(detail.isFinishing());

        detail.binding.freeGameDetailFinish.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aScreenshotOpensFullScreenAndIsSavedOnlyWithTheStoragePermission() {
        FreeGameDetailActivity detail = openFirstGame();
        assertTrue(loaded(detail));
        assertTrue(StandIns.idleUntil(() -> detail.binding.screenshotListview.getChildCount() > 0));
        detail.binding.screenshotListview.getChildAt(0).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The tapped screenshot's URL is passed in the url extra.
        assertTrue(intent.getStringExtra("url").endsWith("/images/starfall-1.png"));
        ImageDetailActivity image = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        File folder = new File(image.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppHunt");

        image.binding.imageAction.performClick();
        // Without the permission, the save button requests it with request code 1234 instead of
        // saving.
        assertEquals(1234, shadowOf(image).getLastRequestedPermission().requestCode);
        // The condition never holds, so this only idles the looper for as long as idleUntil
        // allows, giving any save started without the permission time to write before the check.
        StandIns.idleUntil(() -> false);
        // No file may appear in the AppHunt pictures folder before the permission is granted.
        assertFalse(folder.exists() && folder.list().length > 0);

        shadowOf(image.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        image.binding.imageAction.performClick();
        // Once the permission is granted, one click saves exactly one file into the folder.
        assertTrue(StandIns.idleUntil(() -> folder.exists() && folder.list().length == 1));
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
    }
}
