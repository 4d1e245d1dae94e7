/*
 * Covers the chat reached from the Community tab. ChatIntro lets only signed-in users into
 * ChatRoom, and entering adds the user to active_users of the general room in FirebaseData.tree.
 * Leaving removes only that user. setUp opens the Community tab and then the intro; enter starts
 * the room from the intent the intro fired and waits for the "2 online" label. Messages must be
 * listed in order, with isMine marking the signed-in user's own. A sent message must also reach a
 * second room activity.
 */
package com.torrovo.apphunt.ui.chatroom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.ChatIntro;
import com.torrovo.apphunt.ui.community.CommunityFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.chatroom.ChatRoomRepository;
import app.model.Result;
import stubs.FirebaseData;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    /**
     * Set in setUp and replaced when a test opens the intro again.
     */
    MainActivity main;
    ChatIntro intro;

    @Before
    public void setUp() {
        StandIns.start();
        main = StandIns.startMain();
        main.navView.setSelectedItemId(R.id.navigation_community);
        // Waits until navigation has swapped in the Community fragment, because openIntro casts
        // it.
        StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof CommunityFragment);
        openIntro();
    }

    // the Community tab's title opens the chat
    void openIntro() {
        ((CommunityFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).binding.communityChatRoomEntry.performClick();
        // The click only records the intent, so ChatIntro is built from it by hand; after a
        // sign-out, calling again gives a fresh intro.
        intro = Robolectric.buildActivity(ChatIntro.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    ActivityController<ChatRoom> enter() {
        intro.binding.actionButton.performClick();
        // The intro finishes once it has started the room; the assert makes a stuck intro fail
        // here.
        assertTrue(StandIns.idleUntil(intro::isFinishing));
        ActivityController<ChatRoom> room = Robolectric.buildActivity(ChatRoom.class, shadowOf(intro).getNextStartedActivity()).setup();
        // "2 online" means u-bob, already in the data, plus the user who just entered.
        assertTrue(StandIns.idleUntil(() -> room.get().binding.chatRoomActiveUser.getText().toString().equals("2 online")));
        return room;
    }

    Map<?, ?> activeUsers() {
        // Reads the live active_users map of the general room straight from FirebaseData.tree,
        // without going through the app.
        return (Map<?, ?>) ((Map<?, ?>) FirebaseData.tree.get("general")).get("active_users");
    }

    @Test
    public void enteringCountsTheSignedInUserAndShowsTheCount() {
        intro.binding.actionButton.performClick();
        // Signed out, the button shows the only_user toast and starts nothing.
        assertEquals(intro.getString(R.string.only_user), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(intro).getNextStartedActivity());

        StandIns.signIn("u-alice");
        enter();
        assertEquals(Boolean.TRUE, activeUsers().get("u-alice"));
    }

    @Test
    public void roomListsMessagesInOrderAndSendingReachesEveryListener() {
        StandIns.signIn("u-alice");
        ChatRoom room = enter().get();
        // A second activity on the same room shows that a sent message reaches every listener, not
        // only the sender's.
        ChatRoom other = Robolectric.buildActivity(ChatRoom.class, new Intent(room, ChatRoom.class)).setup().get();
        assertTrue(StandIns.idleUntil(() -> room.binding.chatRoomRecyclerview.getAdapter() != null));
        // The two messages in the data come in order; the second is the signed-in user's own.
        assertEquals("Hi all, any good puzzle games?", room.adapter.messages.get(0).message);
        assertEquals("Try Block Puzzle!", room.adapter.messages.get(1).message);
        assertTrue(room.adapter.messages.get(1).isMine);

        // A whitespace-only message is tried first; the count of 3 below shows it was dropped and
        // only the real message was added.
        room.binding.editMessage.setText("   ");
        room.binding.sendMessage.performClick();
        room.binding.editMessage.setText("Hello hunters");
        room.binding.sendMessage.performClick();

        assertTrue(StandIns.idleUntil(() -> other.adapter.messages.size() == 3));
        assertEquals("Hello hunters", other.adapter.messages.get(2).message);
        assertEquals("Alice Moreau", other.adapter.messages.get(2).userName);
        // The input is emptied after a successful send.
        assertEquals("", room.binding.editMessage.getText().toString());
    }

    @Test
    public void leavingRemovesOnlyThisUserAndTheCountDrops() {
        StandIns.signIn("u-alice");
        ActivityController<ChatRoom> room = enter();
        // A separate LiveData watches the active user count through the repository, so the count
        // can still be observed after the room is destroyed.
        MutableLiveData<Result<?>> count = new MutableLiveData<>();
        ChatRoomRepository.Companion.getInstance().getActiveUsers(ChatRoom.roomId, count);

        room.get().binding.chatRoomBack.performClick();
        assertTrue(room.get().isFinishing());
        // finish only marks the activity, so the rest of the lifecycle is driven by hand.
        room.pause().stop().destroy();

        // The count drops from 2 to 1 once Alice's entry is removed.
        assertTrue(StandIns.idleUntil(() -> new Result.Success<>(1L).equals(count.getValue())));
        assertEquals("[u-bob]", activeUsers().keySet().toString());

        FirebaseAuth.getInstance().signOut(); // Settings' sign out, then another user
        StandIns.signIn("u-carol");
        openIntro();
        ChatRoom carol = enter().get();
        // Carol joins u-bob, and Alice's earlier entry stays gone.
        assertEquals("[u-bob, u-carol]", activeUsers().keySet().toString());
        carol.binding.editMessage.setText("Hi, I am new");
        carol.binding.sendMessage.performClick();
        // 3 messages: the two in the data plus Carol's, which shows her name and counts as hers.
        assertTrue(StandIns.idleUntil(() -> carol.adapter.messages.size() == 3));
        assertEquals("Carol Diaz", carol.adapter.messages.get(2).userName);
        assertTrue(carol.adapter.messages.get(2).isMine);
    }
}
