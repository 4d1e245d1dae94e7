/*
 * Robolectric tests for the game detail screen, plus static helpers that other test classes share.
 * standIns points the host at the address StandIns.start returns. start builds an activity through
 * setup() and records its controller. destroyStarted tears down every recorded activity, and open
 * launches the detail screen the way a Games-tab row does and waits for the load to end. The tests
 * check the displayed fields, screenshots and similar games, both share paths, HTML entity
 * decoding, hiding ads for premium users, and the failure toast for an unknown id.
 */
package com.torrovo.apphunt.ui.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.share_app.ShareAppActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.HostUrlHolder;
import app.gamedetail.GameDetailViewModel;
import app.model.Developer;
import app.model.GameDetail;
import app.model.TopApp;
import app.ui.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {
    /**
     * Static, so it collects activities started by any test class that calls start; destroyStarted
     * must run after each test to empty it.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void start() {
        standIns();
    }

    @After
    public void destroy() {
        destroyStarted();
    }

    /** The stand-ins and the host, as MainActivity leaves them. */
    public static void standIns() {
        HostUrlHolder.hostUrl = StandIns.start();
    }

    /**
     * setup() drives the activity through create, start, resume and visible before it is returned,
     * so bindings and observers already exist when the caller uses it.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Started activities would outlive the test (AppCompat recreates them when the night mode changes). */
    public static void destroyStarted() {
        // Destroys the activities in the order they were started, then clears the list so the next
        // test begins empty.
        for (ActivityController<?> controller : started) controller.destroy();
        started.clear();
    }

    /** Opens the screen with the intent a Games-tab row sends (app.adapters.TopGameClickListener). */
    public static GameDetailActivity open(String id) {
        // Carries the title, id, icon URL on the current host, and type "game" extras that the
        // detail screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("title", "Puzzle Quest")
                .putExtra("id", id).putExtra("icon", HostUrlHolder.hostUrl + "/images/puzzle-icon.png").putExtra("type", "game");
        GameDetailActivity activity = start(GameDetailActivity.class, intent);
        // Returns both on success, when the progress bar is hidden, and on failure, when a toast
        // appears; callers like unknownIdShowsTheFailureToast rely on the failure case.
        StandIns.idleUntil(() -> activity.binding.gameDetailProgress.getVisibility() == View.GONE || ShadowToast.shownToastCount() > 0);
        return activity;
    }

    @Test
    public void showsTheGameItsScreenshotsAndSimilarGames() {
        GameDetailActivity activity = open("com.example.puzzle");
        // Similar games load after the main detail, so this test needs a second wait beyond the
        // one in open.
        StandIns.idleUntil(() -> activity.similarAdapter.getItemCount() > 0);
        assertEquals("Puzzle Quest", activity.binding.gameDetailTitle.getText().toString());
        // The screen prefixes the developer name with "Create by"; the expected text keeps that
        // prefix exactly.
        assertEquals("Create by Pixel Forge", activity.binding.gameDetailDeveloper.getText().toString());
        assertEquals("Slide, match and solve hundreds of puzzles.", activity.binding.gameDetailSummary.getText().toString());
        assertEquals("4.6", activity.binding.gameDetailRate.getText().toString());
        assertEquals("5M+", activity.binding.gameDetailInstallCount.getText().toString());
        assertTrue(activity.binding.gameDetailDes.getText().toString().startsWith("A relaxing puzzle game with 500 levels"));
        assertTrue(activity.binding.gameDetailDes.getText().toString().endsWith("... show more")); // a long description shows collapsed
        // The screenshot list is found through ViewIds rather than the binding; three items are
        // expected for this app.
        assertEquals(3, ((RecyclerView) activity.findViewById(ViewIds.game_detail_recycler)).getAdapter().getItemCount());
        StringBuilder similar = new StringBuilder();
        for (TopApp app : activity.similarAdapter.getCurrentList()) similar.append(app.getTitle()).append(';');
        assertEquals("Sudoku Daily;Block Drop;", similar.toString());
        // No user is signed in here, so the banner is shown.
        assertEquals(View.VISIBLE, activity.binding.gameDetailAdview.getVisibility());
    }

    @Test
    public void shareDialogPostsTheLinkToTheCommunityOrTheShareSheet() {
        GameDetailActivity activity = open("com.example.puzzle");
        activity.binding.gameDetailShare.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek waits without consuming the intent; getNextStartedActivity then takes it off the
        // queue so the next check sees a fresh one.
        StandIns.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent community = shadowOf(activity).getNextStartedActivity();
        ShareAppActivity share = start(ShareAppActivity.class, community); // signed out: no post, the sign-in toast
        assertTrue(share.isFinishing());
        assertEquals(share.getString(R.string.only_user), ShadowToast.getTextOfLatestToast());
        // After signing in, the same community intent is started again and should now fill the
        // link field with the app's Play store URL.
        StandIns.signIn("u-carol");
        share = start(ShareAppActivity.class, community);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.puzzle", share.binding.link.getText().toString());
        activity.binding.gameDetailShare.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIns.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        // The negative button is the share-sheet path: a plain ACTION_SEND whose text extra is the
        // activity's link field.
        assertEquals(Intent.ACTION_SEND, sheet.getAction());
        assertEquals(activity.link, sheet.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void apostrophesStayApostrophes() {
        GameDetailActivity activity = open("com.example.puzzle");
        // Sets the detail LiveData directly, bypassing the network, so the activity's observer
        // redraws with HTML-encoded text; "&#39;" must render as an apostrophe and "&amp;" as an
        // ampersand.
        new ViewModelProvider(activity).get(GameDetailViewModel.class).detail.setValue(new GameDetail("Quest", "Don&#39;t stop", "It&#39;s fun &amp; free",
                "", "", "4.0", 10L, new ArrayList<>(), new Developer("Dev", "")));
        assertEquals("Don't stop", activity.binding.gameDetailSummary.getText().toString());
        assertEquals("It's fun & free", activity.binding.gameDetailDes.getText().toString());
    }

    @Test
    public void premiumUserSeesNoAd() {
        StandIns.signIn("u-bob");
        GameDetailActivity activity = open("com.example.puzzle");
        // u-bob is signed in before open, so the premium flag is already known by the time the
        // loading wait ends.
        assertTrue(activity.premium);
        assertEquals(View.GONE, activity.binding.gameDetailAdview.getVisibility());
    }

    @Test
    public void unknownIdShowsTheFailureToast() {
        // No assertions on the views here; open returns as soon as the toast count is non-zero,
        // and the toast text is what gets checked.
        open("com.example.missing");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_failed), ShadowToast.getTextOfLatestToast());
    }
}
