/*
 * Robolectric tests for the Search tab and the SearchResult screen it opens. searchTab starts
 * MainActivity through the shared start helper and switches to the tab. search submits a query,
 * starts the captured result intent and waits for the progress bar to hide, and firstTitle waits
 * for a row and reads its title. The tests cover category cards, keyword hits and the empty state
 * (including a server error), reloading for a chosen country, the row and install buttons, and the
 * upsell dialog for premium, non-premium and signed-out users.
 */
package com.torrovo.apphunt.ui.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.game.GameDetailActivityTest;
import com.torrovo.apphunt.ui.search_result.SearchResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.core.Counters;
import app.model.TopGameResult;

@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {
    /**
     * Reassigned by every searchTab call, so after search() it always refers to the newest
     * MainActivity.
     */
    MainActivity main;

    @Before
    public void setUp() {
        StandIns.start();
    }

    @After
    public void destroy() {
        GameDetailActivityTest.destroyStarted();
    }

    FragmentSearch searchTab() {
        // Started with a null intent through the shared helper, so the activity is recorded and
        // destroyed in teardown.
        main = GameDetailActivityTest.start(MainActivity.class, null);
        StandIns.idleUntil(() -> main.navView != null);
        main.navView.setSelectedItemId(R.id.navigation_search);
        StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof FragmentSearch);
        return (FragmentSearch) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    SearchResult search(String query) {
        // Passing true submits the query, which is what launches SearchResult; only setting the
        // text would start nothing.
        searchTab().binding.search.setQuery(query, true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResult.class.getName(), intent.getComponent().getClassName());
        SearchResult result = GameDetailActivityTest.start(SearchResult.class, intent);
        // assertTrue turns a wait that never succeeds into a failure here, instead of the test
        // carrying on with a half-loaded screen.
        assertTrue(StandIns.idleUntil(() -> result.binding.searchProgress.getVisibility() == View.GONE));
        return result;
    }

    static String firstTitle(SearchResult result) {
        RecyclerView list = result.binding.resultRecycler;
        StandIns.idleUntil(() -> list.getChildCount() > 0);
        return ((TextView) list.getChildAt(0).findViewById(R.id.result_text)).getText().toString();
    }

    @Test
    public void categoriesAreShownAndOneOpensItsSearch() {
        RecyclerView categories = searchTab().binding.scroll.findViewById(R.id.search_category);
        // Exactly four category cards are expected; the second one, at index 1, is the music
        // category.
        assertTrue(StandIns.idleUntil(() -> categories.getChildCount() == 4));
        View music = categories.getChildAt(1);
        assertEquals("MUSIC_AND_AUDIO", ((TextView) music.findViewById(R.id.category_name)).getText().toString());
        music.findViewById(R.id.category_card).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResult.class.getName(), intent.getComponent().getClassName());
        assertEquals("Music", intent.getStringExtra("title"));
        // The category extra is the string "yes", which marks the search as a category browse and
        // not a keyword query.
        assertEquals("yes", intent.getStringExtra("category"));
        RecyclerView found = GameDetailActivityTest.start(SearchResult.class, intent).binding.resultRecycler; // the category's apps
        assertTrue(StandIns.idleUntil(() -> found.getChildCount() == 2));
        assertEquals("Beat Box", ((TextView) found.getChildAt(0).findViewById(R.id.result_text)).getText().toString());
        assertEquals("Pod Catcher", ((TextView) found.getChildAt(1).findViewById(R.id.result_text)).getText().toString());
    }

    @Test
    public void keywordListsMatchingAppsOrTheEmptyState() throws Exception {
        SearchResult result = search("chess");
        assertEquals("Chess Master", firstTitle(result));
        assertEquals(View.GONE, result.binding.searchEmpty.getVisibility());
        // A query with no matches must show the empty state rather than an empty list.
        assertEquals(View.VISIBLE, search("zzqx").binding.searchEmpty.getVisibility());
        StandIns.useApi(StandIns.errorServer()); // an error status
        assertEquals(View.VISIBLE, search("chess").binding.searchEmpty.getVisibility());
    }

    @Test
    public void choosingACountryReloadsTheResultsForIt() {
        SearchResult result = search("chess");
        TopGameResult before = result.viewModel.resultLive.getValue();
        result.findViewById(R.id.country_list).performClick();
        // Idling the main looper lets the country popup attach its window before the test searches
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView countries = null; // the popup's list, in the last window shown
        // Each window overwrites the result, so the list comes from the last window the window
        // manager holds, and is null if that window has no ListView.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(result.getWindowManager())).getViews()) countries = findList(window);
        // Clicks position 3 with a null view and id 0; the toast and the "jp" checks below show
        // which country that entry is.
        countries.performItemClick(null, 3, 0);
        assertEquals("Welcome To Japan...", ShadowToast.getTextOfLatestToast());
        // Compares by identity, so it passes only once the view model posts a new result object
        // for the chosen country.
        assertTrue(StandIns.idleUntil(() -> result.viewModel.resultLive.getValue() != before));
        assertEquals("jp", result.country);
        assertEquals("jp", result.viewModel.statusMessage.getValue());
        assertEquals("Chess Master", firstTitle(result));
    }

    /**
     * Depth-first search that returns the first ListView found under view, or null when there is
     * none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        // The instanceof check sits in the loop condition, so a view that is not a group skips the
        // loop and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void rowOpensTheDetailAndInstallOpensThePlayStore() {
        SearchResult result = search("chess");
        // Called only to wait until the first row is laid out before getChildAt(0).
        firstTitle(result);
        View row = result.binding.resultRecycler.getChildAt(0);
        row.findViewById(R.id.search_layout).performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals("com.torrovo.apphunt.ui.game.GameDetailActivity", detail.getComponent().getClassName());
        assertEquals("com.example.chess", detail.getStringExtra("id"));
        row.findViewById(R.id.result_install).performClick();
        Intent store = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.chess", store.getDataString());
    }

    @Test
    public void upsellDialogForUsersWhoAreNotPremium() {
        StandIns.signIn("u-bob"); // premium
        search("chess");
        // A premium user must see no upsell dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        StandIns.signIn("u-alice"); // not premium
        SearchResult result = search("chess");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.get_premium).performClick();
        // For a signed-in non-premium user, the premium button opens the premium page and closes
        // the dialog.
        assertEquals("com.torrovo.apphunt.ui.premium_page", shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // Signing out changes where the same button leads: to the login screen, with a toast
        // asking the user to sign in.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        result = search("chess");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.get_premium).performClick();
        assertEquals("com.torrovo.apphunt.ui.login_screen", shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Need To Sign In First...", ShadowToast.getTextOfLatestToast());

        // Counters.count is read before the search so that the continue button can be shown to
        // raise it by exactly one.
        int count = Counters.count;
        result = search("chess");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_continue).performClick();
        assertEquals(count + 1, Counters.count);
        assertFalse(dialog.isShowing());
        // Continuing dismisses the dialog without a loaded interstitial ad.
        assertFalse(result.interstitialAd.isAdLoaded());
    }
}
