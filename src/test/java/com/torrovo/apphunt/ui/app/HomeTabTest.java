/*
 * Drives HomeFragment inside MainActivity against the local API server and the Firestore data
 * loaded by StandIns.start. One test checks the three recommended apps and the featured title
 * buttons. The cards open TopGameDetail by app id, and the title buttons open AppDetail by index.
 * Another test compares each collection section with the server's own answer and checks that the
 * banner ad is shown only when signed out. The last walks all twelve topics in AppTopicList.
 */
package com.torrovo.apphunt.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.full_app_type.FullAppType;
import com.torrovo.apphunt.ui.game.TopGameDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapters.AppRecyclerAdapter;
import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.model.AppType;
import app.model.AppItem;
import app.model.Topic;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Both fields are set afresh in setUp: the started activity with its tabs, and the fragment in
     * the nav host.
     */
    MainActivity main;
    HomeFragment home;

    @Before
    public void setUp() {
        StandIns.start();
        main = StandIns.startMain();
        // Right after start the nav host holds the home tab, so the cast holds.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @Test
    public void featuredAppsOfNewestAppsDocumentOpenTheirDetail() {
        // Waits for the recommended list to reach its three apps; position 0 must also be bound
        // for the click below.
        StandIns.idleUntil(() -> home.recommendAdapter.getItemCount() == 3);
        assertEquals("Fit Steps", home.recommendAdapter.getCurrentList().get(2).getTitle());
        RecyclerView row = home.binding.recommendAppRecycler;
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.each_game_card).performClick();
        // Robolectric records the start instead of launching it, so the intent is read back to
        // check its target and extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TopGameDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.notes", next.getStringExtra("appid"));
        // appTitles are the featured app buttons; the second one opens AppDetail with index 1.
        home.binding.appTitles[1].performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
        assertEquals("Weather Now", home.binding.appTitles[1].getText().toString());
    }

    @Test
    public void oneSectionPerCollectionWithItsAppsAndShowAll() throws Exception {
        String[] types = main.getResources().getStringArray(R.array.app_type);
        // There is one section per entry of the app_type array, so a matching count means every
        // collection has loaded.
        StandIns.idleUntil(() -> sections().getItemCount() == types.length);
        Set<String> seen = new HashSet<>();
        for (AppType section : sections().getCurrentList()) {
            seen.add(section.getReal_title());
            // Fetches the collection straight from the server (34 apps, country us, language en);
            // the section must list the same app ids in the same order.
            List<AppItem> expected = ApiClient.companion.getInstance(HostUrlHolder.hostUrl).playService
                    .getCollectionApps(section.getReal_title(), 34, "us", "en").execute().body().getResult();
            assertEquals(ids(expected), ids(section.getList()));
        }
        // Together with the count check, equal sets mean each type appears exactly once: a repeat
        // would leave another type out.
        assertEquals(new HashSet<>(Arrays.asList(types)), seen);
        assertNotNull(home.binding.appRecycler.findViewHolderForAdapterPosition(types.length - 1)); // the last section is laid out
        assertEquals(View.VISIBLE, home.binding.root.findViewById(R.id.main_adview).getVisibility()); // signed out: a banner
        assertNotNull(home.adView);
        View row = home.binding.appRecycler.findViewHolderForAdapterPosition(0).itemView;
        // Show all on the first section opens FullAppType with that section's real title under the
        // "real title" key.
        row.findViewById(R.id.each_app_recycler_show).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FullAppType.class.getName(), next.getComponent().getClassName());
        assertEquals(sections().getCurrentList().get(0).getReal_title(), next.getStringExtra("real title"));

        // Signs in u-bob, then starts a second MainActivity so that its home tab is built with the
        // premium state.
        StandIns.signIn("u-bob"); // premium: no banner
        HomeFragment premium = (HomeFragment) StandIns.startMain().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Waits until the view model holds a sign-in value before checking the banner.
        StandIns.idleUntil(() -> premium.viewModel.signedIn.getValue() != null);
        assertEquals(View.GONE, premium.binding.root.findViewById(R.id.main_adview).getVisibility());
        // For a premium user no AdView is created at all, rather than one being kept and hidden.
        assertNull(premium.adView);
    }

    @Test
    public void topicsListTheirLinkedAppsAndOpenTheirDetail() throws Exception {
        home.binding.appTopic.performClick();
        AppTopicList topics = Robolectric.buildActivity(AppTopicList.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Twelve topics are expected; the loop below needs every row bound.
        StandIns.idleUntil(() -> topics.topicAdapter.getItemCount() == 12);
        for (int i = 0; i < 12; i++) { // every topic is laid out
            View row = topics.binding.list.findViewHolderForAdapterPosition(i).itemView;
            Topic topic = topics.topicAdapter.getCurrentList().get(i);
            // Stripping the details prefix from the link leaves the app id, e.g.
            // "...details?id=com.example.notes" gives "com.example.notes".
            String id = topic.getLink().replace("https://play.google.com/store/apps/details?id=", "");
            // Asks the topic service directly for the same app, to compare icon, name and rate
            // with what the row shows.
            Topic served = ApiClient.companion.getInstance(HostUrlHolder.hostUrl).topicService.getAppTopic(id, "us", "en").execute().body();
            assertEquals(served.getIcon(), topic.getIcon());
            assertEquals(served.getName(), ((TextView) row.findViewById(R.id.topic_name)).getText().toString());
            // The rate text is the served rate, a space and a star, e.g. 4.5 shows as "4.5 ⭑".
            assertEquals(served.getRate() + " ⭑", ((TextView) row.findViewById(R.id.topic_rate)).getText().toString());
            row.findViewById(R.id.topic_layout).performClick();
            // Tapping a row starts an activity whose id extra is that topic's app id.
            assertEquals(id, shadowOf(topics).getNextStartedActivity().getStringExtra("id"));
        }
    }

    AppRecyclerAdapter sections() {
        RecyclerView list = home.binding.appRecycler;
        // Before the adapter is attached an empty one is returned, so the wait condition reads 0
        // instead of failing on null.
        return list.getAdapter() == null ? new AppRecyclerAdapter() : (AppRecyclerAdapter) list.getAdapter();
    }

    /**
     * Maps apps to their ids, keeping the order, so lists compare by id and position.
     */
    static List<String> ids(List<AppItem> apps) {
        List<String> ids = new ArrayList<>();
        for (AppItem app : apps) ids.add(app.getAppId());
        return ids;
    }
}
