/*
 * Shares a Play Store link into ShareAppActivity as u-carol and checks the Community post that it
 * writes.
 */
package com.torrovo.apphunt.ui.share_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.Task;
import com.torrovo.apphunt.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {
    @Test
    public void sharedLinkFromADetailScreenBecomesAPost() {
        StandIns.start();
        StandIns.startMain();
        // The user is signed in before the activity is built, so the post carries u-carol as
        // userid.
        StandIns.signIn("u-carol");
        Intent intent = new Intent().putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.chess");
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class, intent).setup().get();
        share.binding.title.setText("Good chess app");
        share.binding.addblog.performClick();
        StandIns.idleUntil(share::isFinishing);
        // 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, which is -1.
        assertEquals(1, shadowOf(share).getResultCode());
        Task<QuerySnapshot> posts = FirebaseFirestore.getInstance().collection("Community").whereEqualTo("app id", "com.example.chess").get();
        StandIns.idleUntil(posts::isComplete);
        // Takes the first matching post; an empty result would throw NoSuchElementException.
        DocumentSnapshot post = posts.getResult().iterator().next();
        // The shared text holds only the link, so the app name is looked up by the package id.
        assertEquals("Chess Master", post.getString("app name"));
        assertEquals("Good chess app", post.getString("title"));
        assertEquals("u-carol", post.getString("userid"));
    }
}
