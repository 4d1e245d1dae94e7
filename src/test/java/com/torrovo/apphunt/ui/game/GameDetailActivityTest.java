package com.torrovo.apphunt.ui.game;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.model.TopApp;
import app.ui.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {
    @Before
    public void start() {
        HostUrlHolder.hostUrl = StandIns.start();
        ApiClient.instance = null;
    }

    /** Opens the screen with the intent a Games-tab row sends (app.adapters.TopGameClickListener). */
    public static GameDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("title", "Puzzle Quest")
                .putExtra("id", id).putExtra("icon", HostUrlHolder.hostUrl + "/images/puzzle-icon.png").putExtra("type", "game");
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        StandIns.idleUntil(() -> activity.binding.gameDetailProgress.getVisibility() == View.GONE || ShadowToast.shownToastCount() > 0);
        return activity;
    }

    @Test
    public void showsTheGameItsScreenshotsAndSimilarGames() {
        GameDetailActivity activity = open("com.example.puzzle");
        StandIns.idleUntil(() -> activity.similarAdapter.getItemCount() > 0);
        assertEquals("Puzzle Quest", activity.binding.gameDetailTitle.getText().toString());
        assertEquals("Create by Pixel Forge", activity.binding.gameDetailDeveloper.getText().toString());
        assertEquals("Slide, match and solve hundreds of puzzles.", activity.binding.gameDetailSummary.getText().toString());
        assertEquals("4.6", activity.binding.gameDetailRate.getText().toString());
        assertEquals("5M+", activity.binding.gameDetailInstallCount.getText().toString());
        assertTrue(activity.binding.gameDetailDes.getText().toString().startsWith("A relaxing puzzle game with 500 levels"));
        assertEquals(3, ((RecyclerView) activity.findViewById(ViewIds.game_detail_recycler)).getAdapter().getItemCount());
        StringBuilder similar = new StringBuilder();
        for (TopApp app : activity.similarAdapter.getCurrentList()) similar.append(app.getTitle()).append(';');
        assertEquals("Sudoku Daily;Block Drop;", similar.toString());
        assertEquals(View.VISIBLE, activity.binding.gameDetailAdview.getVisibility());
    }

    @Test
    public void premiumUserSeesNoAd() {
        StandIns.signIn("u-bob");
        GameDetailActivity activity = open("com.example.puzzle");
        assertTrue(activity.premium);
        assertEquals(View.GONE, activity.binding.gameDetailAdview.getVisibility());
    }

    @Test
    public void unknownIdShowsTheFailureToast() {
        open("com.example.missing");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_failed), ShadowToast.getTextOfLatestToast());
    }
}
