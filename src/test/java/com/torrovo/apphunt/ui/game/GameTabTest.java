/*
 * Robolectric tests for the Games tab of MainActivity. openGames switches the bottom navigation to
 * the tab and returns its fragment. rows reads a recycler's current list, tolerating a missing
 * adapter, and ids reduces rows of two model types to app ids. The tests check that the four rows
 * match the searches named in the Path document, the action category and the Games documents. They
 * also check the failure toast when the Path document is missing, and the intents the top-free,
 * free-games and chat buttons launch.
 */
package com.torrovo.apphunt.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.ChatIntro;
import com.torrovo.apphunt.ui.full_app_type.FullAppType;
import com.torrovo.freetoplaygame.views.FreeGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.PlaySearchService;
import app.model.AppGame;
import app.model.TopApp;
import stubs.FirebaseData;

@RunWith(RobolectricTestRunner.class)
public class GameTabTest {
    /**
     * Set by openGames, so tests read it only after calling that method.
     */
    MainActivity main;

    @Before
    public void setUp() {
        StandIns.start();
    }

    GameFragment openGames() {
        main = StandIns.startMain();
        main.navView.setSelectedItemId(R.id.navigation_dashboard);
        StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof GameFragment);
        return (GameFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Returns an empty list while the recycler has no adapter yet, so wait conditions can poll
     * before the rows are attached.
     */
    static List<?> rows(View view, int id) {
        RecyclerView.Adapter adapter = ((RecyclerView) view.findViewById(id)).getAdapter();
        return adapter == null ? new ArrayList<>() : ((ListAdapter<?, ?>) adapter).getCurrentList();
    }

    /**
     * Rows are TopApp or AppGame objects, which expose the id under different getter names; any
     * other row type fails the cast.
     */
    static List<String> ids(List<?> apps) {
        List<String> ids = new ArrayList<>();
        for (Object app : apps) ids.add(app instanceof TopApp ? ((TopApp) app).getAppId() : ((AppGame) app).getAppid());
        return ids;
    }

    @Test
    public void rowsFillFromPathQueriesActionCategoryAndGamesDocuments() throws Exception {
        View view = openGames().getView();
        // The four rows load independently, so the test waits until every one has content before
        // comparing.
        StandIns.idleUntil(() -> !rows(view, R.id.top_game_recycler).isEmpty() && !rows(view, R.id.top_kids_recycler).isEmpty()
                && !rows(view, R.id.top_free_game_recycler).isEmpty() && !rows(view, R.id.recommend_game_recycler).isEmpty());
        // The Path collection's "path" document holds the search query for each row, keyed by "top
        // game" and "kids".
        Map<String, Object> path = FirebaseData.collections.get("Path").get("path");
        PlaySearchService api = ApiClient.companion.getInstance(HostUrlHolder.hostUrl).playService;
        // The same calls are repeated with counts 36, 20 and 35 and "us"/"en"; equal id lists show
        // the rows use those arguments and keep the served order.
        assertEquals(ids(api.searchApps((String) path.get("top game"), 36, "us", "en").execute().body().getResult()), ids(rows(view, R.id.top_game_recycler)));
        assertEquals(ids(api.searchApps((String) path.get("kids"), 20, "us", "en").execute().body().getResult()), ids(rows(view, R.id.top_kids_recycler)));
        assertEquals(ids(api.getCategoryApps("GAME_ACTION", 35, "us", "en").execute().body().getResult()), ids(rows(view, R.id.top_free_game_recycler)));
        List<String> games = new ArrayList<>();
        // The expected order is the iteration order of the Games documents' map values.
        for (Map<String, Object> doc : FirebaseData.collections.get("Games").values()) games.add((String) doc.get("appid"));
        assertEquals(games, ids(rows(view, R.id.recommend_game_recycler)));
        assertEquals(View.GONE, view.findViewById(R.id.game_progress).getVisibility());
    }

    @Test
    public void missingPathDocumentShowsTheFailureToast() {
        // Removing the document makes the row queries unavailable, so the tab fails before any
        // adapter is set.
        FirebaseData.collections.get("Path").remove("path");
        View view = openGames().getView();
        StandIns.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.app_failed), ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) view.findViewById(R.id.top_game_recycler)).getAdapter());
    }

    @Test
    public void buttonsOpenTopFreeFreeGamesWithPremiumStateAndChat() {
        StandIns.signIn("u-alice");
        GameFragment games = openGames();
        // The premium value must be known before the click, because the free-games intent carries
        // it in an extra.
        StandIns.idleUntil(() -> games.viewModel.premiumLiveData.getValue() != null);
        games.binding.topFreeShowMore.performClick();
        Intent topFree = shadowOf(main).getNextStartedActivity();
        assertEquals(FullAppType.class.getName(), topFree.getComponent().getClassName());
        assertEquals("topselling_free_games", topFree.getStringExtra("real title"));
        games.binding.freePcGamePort.performClick();
        Intent free = shadowOf(main).getNextStartedActivity();
        assertEquals(FreeGameActivity.class.getName(), free.getComponent().getClassName());
        // The default passed is true, so a false result proves the extra was present and set to
        // false for u-alice.
        assertFalse(free.getBooleanExtra("isPremium", true));
        games.binding.gameChatRoomEntry.performClick();
        assertEquals(ChatIntro.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
