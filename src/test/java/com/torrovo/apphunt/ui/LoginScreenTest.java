/*
 * Checks Facebook sign-in on login_screen. With LoginManager.userToken set to Carol's token, a
 * click on facebook_login signs in as u-carol. It creates her Users document with premium false
 * and her name, and opens MainActivity. A second sign-in must keep the existing document, shown by
 * a premium flag set in between surviving it.
 */
package com.torrovo.apphunt.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Before
    public void setUp() {
        StandIns.start();
    }

    DocumentSnapshot carol() {
        // Reads Users/u-carol again on each call, so every assert sees the latest write.
        return FirebaseFirestore.getInstance().collection("Users").document("u-carol").get().getResult();
    }

    Intent signInWithFacebook() {
        login_screen screen = Robolectric.buildActivity(login_screen.class).setup().get();
        screen.findViewById(R.id.facebook_login).performClick();
        // Waits for the screen to finish before reading which activity it started.
        StandIns.idleUntil(() -> screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void facebookSignInCreatesTheUserOnceAndOpensMain() {
        // The token is set before the click; the asserts below tie it to user u-carol, named Carol
        // Diaz.
        LoginManager.userToken = "fb-token-carol";
        // Carol has no document yet, so the first sign-in must create it.
        assertFalse(carol().exists());

        Intent next = signInWithFacebook();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u-carol", FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(Boolean.FALSE, carol().getBoolean("premium"));
        assertEquals("Carol Diaz", carol().getString("name"));

        // Marking her premium between the two sign-ins shows whether the second one rewrites the
        // document: the flag must still be true afterwards.
        FirebaseFirestore.getInstance().collection("Users").document("u-carol").update("premium", true);
        next = signInWithFacebook();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, carol().getBoolean("premium"));
    }
}
