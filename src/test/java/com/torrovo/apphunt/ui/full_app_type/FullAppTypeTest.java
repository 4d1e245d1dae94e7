/*
 * Robolectric test for the full-list screen that the Games tab's top-free "show more" button
 * opens. It drives MainActivity to the Games tab and captures the launched intent. It then
 * compares the list with a direct call to the same collection endpoint and checks the row click,
 * the install link and the back button. Finally it reopens the screen with that intent for a
 * premium user to check that the banner is gone.
 */
package com.torrovo.apphunt.ui.full_app_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.game.GameDetailActivity;
import com.torrovo.apphunt.ui.game.GameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.model.AppItem;

@RunWith(RobolectricTestRunner.class)
public class FullAppTypeTest {
    @Test
    public void listsTheCollectionRowOpensDetailInstallOpensPlayLink() throws Exception {
        StandIns.start();
        MainActivity main = StandIns.startMain();
        main.navView.setSelectedItemId(R.id.navigation_dashboard);
        // Switching tabs is not immediate, so the test waits until the nav host actually holds a
        // GameFragment before reaching into its binding.
        StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof GameFragment);
        ((GameFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).binding.topFreeShowMore.performClick();
        // The captured intent is kept in open and reused later, so both screens receive the same
        // extras.
        Intent open = shadowOf(main).getNextStartedActivity();
        FullAppType list = Robolectric.buildActivity(FullAppType.class, open).setup().get();
        StandIns.idleUntil(() -> list.adapter.getItemCount() > 0);
        // Fetches the expected rows straight from the API with the collection name, count 85,
        // country "us" and language "en"; the equality below only holds if the screen requests the
        // same page.
        List<AppItem> served = ApiClient.companion.getInstance(HostUrlHolder.hostUrl).playService
                .getCollectionApps("topselling_free_games", 85, "us", "en").execute().body().getResult();
        assertEquals(served, list.adapter.getCurrentList());
        // findViewHolderForAdapterPosition(0) returns a holder only for a row that has been laid
        // out, which setup() and the wait above ensure.
        View row = list.binding.fullTypeRecycler.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.type_layout).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(served.get(0).getAppId(), detail.getStringExtra("id"));
        // The install button must open the Play store details URL built from the app id, not the
        // in-app detail screen.
        row.findViewById(R.id.type_install).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + served.get(0).getAppId(),
                shadowOf(list).getNextStartedActivity().getDataString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.full_type_adview).getVisibility()); // signed out: a banner
        assertNotNull(list.adView);
        list.findViewById(R.id.back_full_type).performClick();
        assertTrue(list.isFinishing());

        StandIns.signIn("u-bob"); // premium: no banner
        FullAppType premium = Robolectric.buildActivity(FullAppType.class, open).setup().get();
        // The ad decision waits on the premium value, so the test waits until it is non-null
        // before checking the ad view.
        StandIns.idleUntil(() -> premium.viewModel.premium.getValue() != null);
        assertEquals(View.GONE, premium.findViewById(R.id.full_type_adview).getVisibility());
        // A null adView shows that no banner was created at all, not only that one was hidden.
        assertNull(premium.adView);
    }
}
