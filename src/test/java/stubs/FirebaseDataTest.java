package stubs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.ChatMessage;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDataTest {
    @Before
    public void load() {
        FirebaseData.load();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ids(Task<com.google.firebase.firestore.QuerySnapshot> task) {
        List<String> ids = new ArrayList<>();
        for (QueryDocumentSnapshot d : task.getResult()) ids.add(d.getId());
        return ids;
    }

    @Test
    public void communityFeedIsNewestFirstLimitedAndFilteredByUser() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        assertEquals(Arrays.asList("post-puzzle", "post-notes"), ids(db.collection("Community").orderBy("date", Query.Direction.DESCENDING).limit(2).get()));
        assertEquals(Arrays.asList("post-notes", "post-weather"), ids(db.collection("Community").whereEqualTo("userid", "u-alice").get()));
        db.collection("Community").document("post-new").set(Collections.singletonMap("date", FieldValue.serverTimestamp()));
        assertEquals(Arrays.asList("post-new"), ids(db.collection("Community").orderBy("date", Query.Direction.DESCENDING).limit(1).get()));
    }

    @Test
    public void chatListenerSeesPushedMessagesInOrder() {
        List<String> seen = new ArrayList<>();
        DatabaseReference messages = FirebaseDatabase.getInstance().getReference().child("general").child("messages");
        ValueEventListener listener = messages.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) {
                for (DataSnapshot c : s.getChildren()) seen.add(c.getValue(ChatMessage.class).getMessage());
            }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        messages.push().setValue(new ChatMessage("hello", "u-bob", "Bob Tanaka", "", "now"));
        idle();
        messages.removeEventListener(listener);
        messages.push().setValue(new ChatMessage("unseen", "u-bob", "Bob Tanaka", "", "now"));
        idle();
        assertEquals(5, seen.size());
        assertEquals("hello", seen.get(4));
    }

    @Test
    public void facebookLoginSignsInTheLocalUserAndUnknownTokensFail() {
        LoginManager.getInstance().registerCallback(null, new FacebookCallback<LoginResult>() {
            public void onSuccess(LoginResult r) {
                FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(r.getAccessToken().getToken()));
            }
            public void onCancel() { }
            public void onError(FacebookException e) { }
        });
        LoginManager.getInstance().logInWithReadPermissions(null, Arrays.asList("email"));
        idle();
        assertEquals("u-alice", FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertFalse(FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("nobody")).isSuccessful());
    }
}
