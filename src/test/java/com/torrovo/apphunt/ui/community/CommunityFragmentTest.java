/*
 * Drives the Community tab of MainActivity on the Firestore data loaded by StandIns.start, which
 * holds three posts. openTab signs in when given a uid, selects the tab and waits until the
 * post-notes row is laid out. row finds a laid-out row by post id, and posts reads the adapter's
 * current list. Tests cover the newest-35 feed with refresh, filtering, upvotes, the premium
 * badge, sharing a new app, comments and the share intent. await pumps the main looper until a
 * Firestore task completes.
 */
package com.torrovo.apphunt.ui.community;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.comment_page.comment_page;
import com.torrovo.apphunt.ui.game.GameDetailActivity;
import com.torrovo.apphunt.ui.share_app.ShareAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import app.model.AppCommunity;

@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    /**
     * Both are set by openTab; each test calls it once.
     */
    MainActivity main;
    CommunityFragment tab;

    @Before
    public void setUp() {
        StandIns.start();
    }

    void openTab(String uid) {
        // A null uid leaves the user signed out.
        if (uid != null) StandIns.signIn(uid);
        main = StandIns.startMain();
        main.navView.setSelectedItemId(R.id.navigation_community);
        StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof CommunityFragment);
        tab = (CommunityFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Waits for a specific row rather than a list size, so later row("post-notes") calls find
        // it laid out.
        StandIns.idleUntil(() -> row("post-notes") != null);
    }

    List<AppCommunity> posts() {
        return tab.adapter.getCurrentList();
    }

    /**
     * Only children currently laid out are searched, so a post scrolled off screen gives null.
     */
    View row(String postId) {
        RecyclerView list = tab.binding.list;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Maps the child back to its adapter position to read its post id.
            if (posts().get(list.getChildAdapterPosition(child)).getId().equals(postId)) return child;
        }
        return null;
    }

    static <T> T await(Task<T> task) {
        // Pumps the main looper until the task completes, then returns its result.
        StandIns.idleUntil(task::isComplete);
        return task.getResult();
    }

    @Test
    public void feedListsTheNewest35PostsAndRefreshReloadsThem() {
        openTab(null);
        // Newest first: of the three posts in the data, post-puzzle leads and post-weather is
        // third.
        assertEquals("post-puzzle", posts().get(0).getId());
        assertEquals("post-weather", posts().get(2).getId());
        // Adds 35 posts dated one second apart going back from now, so new-0 is the newest; u-bob
        // and u-alice alternate, which lets the badge check see both.
        for (int i = 0; i < 35; i++) {
            Map<String, Object> post = new HashMap<>();
            post.put("userid", i % 2 == 0 ? "u-bob" : "u-alice"); post.put("username", "Bob Tanaka"); post.put("icon", ""); post.put("title", "post " + i);
            post.put("date", new Date(System.currentTimeMillis() - i * 1000L)); post.put("upvote", "0");
            FirebaseFirestore.getInstance().collection("Community").document("new-" + i).set(post);
        }
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.refresh_community);
        try {
            // The refresh listener sits in a private field, so it is read by reflection and called
            // the way a swipe would call it.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
        // 38 posts now exist, but the feed shows 35, headed by new-0.
        assertTrue(StandIns.idleUntil(() -> posts().size() == 35 && posts().get(0).getId().equals("new-0")));
        // The spinner must be stopped once the reload has arrived.
        assertFalse(refresh.isRefreshing());
        scrollKeepsObserversAndBadges(tab.binding.list, main, R.id.clown_community, position -> posts().get(position).getUserid());
    }

    /** Scrolls to the end and back twice, so rows are bound again: that adds no observers, and each row's badge is its user's. */
    static void scrollKeepsObserversAndBadges(RecyclerView list, LifecycleOwner owner, int badge, IntFunction<String> userAt) {
        // Holds the observer count after each of the two rounds; equal counts mean rebinding rows
        // adds no lifecycle observers.
        int[] observers = new int[2];
        for (int round = 0; round < 2; round++) {
            // Each round scrolls 40 steps of 300 px down, then 40 back up, idling after every step
            // so that rows are recycled and bound again.
            for (int step = -40; step < 40; step++) { list.scrollBy(0, step < 0 ? 300 : -300); StandIns.idleUntil(() -> true); }
            observers[round] = ((LifecycleRegistry) owner.getLifecycle()).getObserverCount();
        }
        assertEquals(observers[0], observers[1]);
        // A full idle lets the badge lookups for the rebound rows finish before visibility is
        // read.
        StandIns.idleUntil(() -> false);
        // Checks every laid-out row: the badge is visible for u-bob's rows and gone for any other
        // user.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals(userAt.apply(list.getChildAdapterPosition(row)).equals("u-bob") ? View.VISIBLE : View.GONE, row.findViewById(badge).getVisibility()); // u-bob is premium
        }
    }

    @Test
    public void filterByAppNameOrLinkAndClearingBringsAllBack() {
        openTab(null);
        EditText search = tab.getView().findViewById(R.id.search_community);
        // "puzzle" matches a single post by its app name; the next query matches one by part of
        // its link.
        search.setText("puzzle");
        assertTrue(StandIns.idleUntil(() -> posts().size() == 1 && posts().get(0).getId().equals("post-puzzle")));
        search.setText("com.example.w");
        assertTrue(StandIns.idleUntil(() -> posts().size() == 1 && posts().get(0).getId().equals("post-weather")));
        // An empty filter brings back all three posts.
        search.setText("");
        assertTrue(StandIns.idleUntil(() -> posts().size() == 3));
    }

    @Test
    public void upvoteCountsOnceAndRecordsTheVoter() {
        openTab("u-carol");
        View puzzle = row("post-puzzle");
        puzzle.findViewById(R.id.upvote).performClick();
        // A second click by the same user must not count: "2" after two clicks means the post
        // started at 1.
        puzzle.findViewById(R.id.upvote).performClick();
        assertEquals("2", ((TextView) puzzle.findViewById(R.id.upvote_count)).getText().toString());
        // The stored upvote field is a string that matches the displayed count.
        DocumentSnapshot post = await(FirebaseFirestore.getInstance().collection("Community").document("post-puzzle").get());
        assertEquals("2", post.getString("upvote"));
        // The voter is recorded with their name in the post's Upvote subcollection, keyed by uid.
        DocumentSnapshot voter = await(FirebaseFirestore.getInstance().collection("Community").document("post-puzzle").collection("Upvote").document("u-carol").get());
        assertEquals("Carol Diaz", voter.getString("username"));
    }

    @Test
    public void signedOutUpvoteAsksToSignInAndPremiumPostersShowTheBadge() {
        openTab(null);
        // Signed out, the click shows the sign-in toast and the count stays at 2.
        row("post-notes").findViewById(R.id.upvote).performClick();
        assertEquals("You need to sign in first before upvote", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) row("post-notes").findViewById(R.id.upvote_count)).getText().toString());
        // The badge may appear after the row is bound, hence the wait; post-puzzle's poster is
        // premium and post-notes' is not.
        assertTrue(StandIns.idleUntil(() -> row("post-puzzle").findViewById(R.id.clown_community).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, row("post-notes").findViewById(R.id.clown_community).getVisibility());
    }

    @Test
    public void shareButtonOpensShareScreenAndTheAppBecomesTheTopPost() {
        openTab("u-carol");
        tab.getView().findViewById(R.id.share).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareAppActivity.class.getName(), started.getComponent().getClassName());
        // Built from the recorded intent, as the start itself is not carried out.
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class, started).setup().get();
        share.binding.title.setText("Fast cars");
        share.binding.link.setText("https://play.google.com/store/apps/details?id=com.example.racer");
        share.binding.addblog.performClick();
        // Waits until submitting has finished the share screen.
        assertTrue(StandIns.idleUntil(share::isFinishing));
        // Passes the share screen's result code back to MainActivity by hand; the next assert
        // expects the new post on top.
        shadowOf(main).receiveResult(started, shadowOf(share).getResultCode(), null);
        // Only title and link were typed, so the app name "Street Racer" must have been derived
        // from the shared link.
        assertTrue(StandIns.idleUntil(() -> posts().get(0).getApp_name().equals("Street Racer")));
        assertEquals("Fast cars", posts().get(0).getTitle());
    }

    @Test
    public void signedOutShareShowsOnlyUserToast() {
        openTab(null);
        tab.getView().findViewById(R.id.share).performClick();
        // Signed out, nothing starts and only the only_user toast appears.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.only_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentButtonOpensThePostsCommentsAndPostingAddsOne() {
        // Adds 12 older comments to post-notes, one second apart, on top of the comment already in
        // the data.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("userid", i % 2 == 0 ? "u-bob" : "u-alice"); comment.put("name", "Bob Tanaka"); comment.put("icon", "");
            comment.put("content", "older " + i); comment.put("date", new Date(1700000000000L - i * 1000L));
            FirebaseFirestore.getInstance().collection("Community").document("post-notes").collection("Comment").document("old-" + i).set(comment);
        }
        openTab("u-carol");
        row("post-notes").findViewById(R.id.comment_community).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The post id travels to the comment page as the id extra.
        assertEquals("post-notes", started.getStringExtra("id"));
        comment_page page = Robolectric.buildActivity(comment_page.class, started).setup().get();
        // 13 = the 12 added here plus the one in the data; the latter is newer and so comes first.
        assertTrue(StandIns.idleUntil(() -> page.adapter.getItemCount() == 13));
        assertEquals("Agreed, the sync is fast.", page.adapter.getCurrentList().get(0).getContent());
        ((EditText) page.findViewById(R.id.send_comment_message)).setText("Me too");
        page.findViewById(R.id.send_comment).performClick();
        // Posting adds a 14th comment, listed first as the newest.
        assertTrue(StandIns.idleUntil(() -> page.adapter.getItemCount() == 14));
        assertEquals("Me too", page.adapter.getCurrentList().get(0).getContent());
        // Runs the same scroll check on the comment list, with the page as lifecycle owner and
        // clown_comment as the badge.
        scrollKeepsObserversAndBadges(page.findViewById(R.id.comment_recycler), page, R.id.clown_comment, position -> page.adapter.getCurrentList().get(position).getUserid());
        // Carol's only stored comment is the one just posted.
        QuerySnapshot stored = await(FirebaseFirestore.getInstance().collection("Community").document("post-notes").collection("Comment").whereEqualTo("userid", "u-carol").get());
        assertEquals("Me too", stored.iterator().next().getString("content"));
    }

    @Test
    public void shareSendsThePostTextAndTheAppButtonOpensItsDetail() {
        openTab(null);
        View notes = row("post-notes");
        notes.findViewById(R.id.share_community).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the post title, a blank line, then " Check out on " and the post's link.
        assertEquals("Quick notes that sync\n\n Check out on https://play.google.com/store/apps/details?id=com.example.notes",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Tapping the app card opens GameDetailActivity with the app id taken from the post's
        // link.
        notes.findViewById(R.id.com_card).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.example.notes", detail.getStringExtra("id"));
    }
}
