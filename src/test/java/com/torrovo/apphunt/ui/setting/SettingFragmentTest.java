/*
 * Robolectric tests that drive the Settings tab of MainActivity as three users: signed out,
 * u-alice, who is not premium, and u-bob, who is. Each test opens the tab through openSettings,
 * clicks a view of the fragment's binding, and checks what follows: the next started intent, the
 * latest dialog or toast, Firestore documents read through doc, or the screen that intent builds.
 * Robolectric only records started activities, so each activity the tab starts is built by hand
 * from its recorded intent. Each MainActivity is kept in started so that tearDown can destroy it
 * and reset the night mode that one test changes.
 */
package com.torrovo.apphunt.ui.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.login_screen;
import com.torrovo.apphunt.ui.my_apps.MyApps;
import com.torrovo.apphunt.ui.premium_page;
import com.torrovo.apphunt.ui.sponsor.Sponsor;
import com.torrovo.freetoplaygame.views.FreeGameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * Every MainActivity that openSettings builds, in order; the last one holds the screen under
     * test, and tearDown takes all of them down.
     */
    final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        StandIns.start();
    }

    /**
     * Runs after every test, failed ones included, so neither the activities nor the night mode
     * carry over to the next test.
     */
    @After
    public void tearDown() {
        for (ActivityController<MainActivity> main : started) main.pause().stop().destroy(); // AppCompat keeps them for night-mode changes
        // Night mode is process-wide static state in AppCompatDelegate, so the MODE_NIGHT_YES set
        // by the dark-mode test would otherwise reach later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Signs in uid when one is given, while null leaves the user signed out. It then builds a new
     * MainActivity, selects the navigation_notifications item and waits for a SettingFragment
     * whose premium LiveData has a value, so views that depend on premium are set before the
     * caller reads them. Calling it twice gives a second activity, and the first stays in started.
     */
    SettingFragment openSettings(String uid) {
        if (uid != null) StandIns.signIn(uid);
        // setup() takes the new activity through create, start and resume and makes it visible.
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity activity = started.get(started.size() - 1).get();
        // navView is only used once it is non-null, since selecting a tab needs it.
        StandIns.idleUntil(() -> activity.navView != null);
        activity.navView.setSelectedItemId(R.id.navigation_notifications);
        // The fragment is not there straight after the selection, so the nav host is polled until
        // it shows SettingFragment.
        StandIns.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof SettingFragment);
        SettingFragment settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        StandIns.idleUntil(() -> settings.settingViewModel.premium.getValue() != null);
        return settings;
    }

    /**
     * Removes and returns the oldest intent started through the application and not yet taken, or
     * null when none is queued. Each call consumes one intent, so calls must follow the order of
     * the clicks.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Unwraps an Intent.createChooser result: asserts that the outer action is ACTION_CHOOSER and
     * returns the wrapped intent held in EXTRA_INTENT.
     */
    static Intent chosen() {
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Runs the tasks queued on the main looper, such as posted dialog dismissals.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls getResult() on the fetch task at once, so the task must already be complete when get()
     * returns; a Tasks API task that is not complete throws IllegalStateException.
     */
    static DocumentSnapshot doc(String collection, String id) {
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult();
    }

    /**
     * Waits until the dialog's full_type_recycler has an adapter with exactly count items and
     * count laid-out children, so getChildAt works for each index; the test fails if that never
     * happens.
     */
    static RecyclerView listOf(Dialog dialog, int count) {
        RecyclerView list = dialog.findViewById(R.id.full_type_recycler);
        assertTrue(StandIns.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count));
        return list;
    }

    /**
     * A guest sees the noLogin prompt, whose signIn button starts login_screen; u-bob sees the
     * settings layout, the premium badge and a profile picture that loads asynchronously.
     */
    @Test
    public void profileShowsTheSignInPromptOrTheUsersPictureAndPremiumBadge() {
        SettingFragment guest = openSettings(null);
        assertEquals(View.VISIBLE, guest.binding.noLogin.getVisibility());
        assertEquals(View.GONE, guest.binding.settingLayout.getVisibility());
        guest.binding.signIn.performClick();
        assertEquals(login_screen.class.getName(), next().getComponent().getClassName());

        SettingFragment bob = openSettings("u-bob");
        assertEquals(View.VISIBLE, bob.binding.settingLayout.getVisibility());
        assertEquals(View.VISIBLE, bob.binding.premiumImage.getVisibility());
        assertTrue(StandIns.idleUntil(() -> bob.binding.userImage.getDrawable() != null));
    }

    /**
     * u-bob is already premium, so the button only shows a toast and starts nothing. u-alice gets
     * premium_page; only onProductPurchased writes premium true to her Users document and finishes
     * the page.
     */
    @Test
    public void premiumButtonOpensThePremiumPageWhoseUnpaidPurchaseLeavesTheUserNotPremium() {
        SettingFragment bob = openSettings("u-bob");
        bob.binding.premium.performClick();
        assertEquals("You are premium now", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        SettingFragment alice = openSettings("u-alice");
        assertEquals(View.GONE, alice.binding.premiumImage.getVisibility());
        alice.binding.premium.performClick();
        premium_page page = Robolectric.buildActivity(premium_page.class, next()).setup().get();
        assertTrue(StandIns.idleUntil(() -> page.licenseKey != null));
        page.findViewById(R.id.get_premium).performClick();
        // idleUntil returns false when its condition never holds, so this asserts that the billing
        // processor stays uninitialized.
        assertFalse(StandIns.idleUntil(() -> page.billingProcessor.isInitialized())); // no Google Play billing here
        assertFalse(page.isFinishing());
        // Compared with Boolean.FALSE rather than null, so the document must hold an explicit
        // false and not merely lack the field.
        assertEquals(Boolean.FALSE, doc("Users", "u-alice").getBoolean("premium"));

        page.onProductPurchased(page.subscriptionId, null); // what Google Play reports after a paid purchase
        assertTrue(StandIns.idleUntil(() -> Boolean.TRUE.equals(doc("Users", "u-alice").getBoolean("premium"))));
        assertTrue(page.isFinishing());
    }

    /**
     * The negative button only closes the dialog and keeps the Firebase user; the positive one
     * signs out, starts login_screen and finishes MainActivity.
     */
    @Test
    public void signOutDialogYesSignsOutAndOpensLoginNoClosesIt() {
        SettingFragment alice = openSettings("u-alice");
        alice.binding.signOut.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons post the dismissal to the main looper, so isShowing is checked only
        // after idling.
        idle();
        assertFalse(dialog.isShowing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        alice.binding.signOut.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(login_screen.class.getName(), next().getComponent().getClassName());
        assertTrue(alice.requireActivity().isFinishing());
    }

    /**
     * Turning on darkSwitch sets MODE_NIGHT_YES. After the mode is reset, StandIns.startMain must
     * bring YES back, and that can only come from the choice the switch kept.
     */
    @Test
    public void darkModeSwitchChangesTheNightModeAndTheNextStartKeepsIt() throws Exception {
        // AppCompat recreates the activity in night mode, which Robolectric can't (AppCompatDelegateImpl's
        // sCanReturnDifferentContext): MainActivity takes the uiMode change in place instead
        ActivityInfo main = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        // The changed ActivityInfo has to be registered before openSettings builds the activity,
        // or the activity is built without the flag.
        main.configChanges |= ActivityInfo.CONFIG_UI_MODE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(main);
        SettingFragment settings = openSettings(null);
        // The switch starts off, so one click turns night mode on.
        assertFalse(settings.binding.darkSwitch.isChecked());
        settings.binding.darkSwitch.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM); // the app's process ends
        StandIns.startMain();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * u-alice has two posts in the dialog list. Tapping one opens its voters in a second dialog of
     * two, sharing sends its description through a chooser, the card opens its Play Store page,
     * and confirming each delete removes both Community documents.
     */
    @Test
    public void myPostsListsTheUsersPostsTheirVotersAndDeletesShares() {
        SettingFragment alice = openSettings("u-alice");
        alice.binding.post.performClick();
        RecyclerView posts = listOf(ShadowDialog.getLatestDialog(), 2);
        View notes = posts.getChildAt(0);
        assertEquals("Pocket Notes", ((TextView) notes.findViewById(R.id.post_app_name)).getText().toString());

        notes.findViewById(R.id.post_layout).performClick();
        // The voters dialog is now the latest one, while the post row stays reachable through
        // notes for the clicks that follow.
        listOf(ShadowDialog.getLatestDialog(), 2);

        notes.findViewById(R.id.post_share_community).performClick();
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).startsWith("Quick notes that sync"));
        notes.findViewById(R.id.post_card).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes"), next().getData());

        for (View post : new View[]{notes, posts.getChildAt(1)}) { // the second is confirmed before the first is deleted
            post.findViewById(R.id.delete_post).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // Deletion finishes asynchronously, so the list is waited on before the documents are
        // read.
        assertTrue(StandIns.idleUntil(() -> posts.getChildCount() == 0));
        assertFalse(doc("Community", "post-notes").exists());
        assertFalse(doc("Community", "post-weather").exists());
    }

    /**
     * Two packages share one APK file, and the one flagged as system must not be listed. The card
     * click copies the APK to the external cache, the text click shares it through the
     * FileProvider, clear_storage deletes the AppHunt folder, and only a user who is not premium
     * gets a banner.
     */
    @Test
    public void myAppsListsUserAppsExtractsSharesAndClearsTheirApks() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "base.apk");
        // Five bytes are written, so the copy is recognized below by its length of 5.
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4, 42});
        for (String name : new String[]{"Pocket Notes", "System UI"}) {
            PackageInfo info = new PackageInfo();
            // Each package is named from the length of its label: Pocket Notes has 12 characters
            // and gives com.example.12, and System UI has 9 and gives com.example.9, so the two
            // names stay distinct.
            info.packageName = "com.example." + name.length();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.sourceDir = apk.getPath();
            info.applicationInfo.nonLocalizedLabel = name;
            // FLAG_SYSTEM marks System UI, which the list must leave out.
            info.applicationInfo.flags = name.startsWith("System") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        openSettings(null).binding.appManagerUnregister.performClick();
        MyApps myApps = Robolectric.buildActivity(MyApps.class, next()).setup().get();
        RecyclerView list = myApps.findViewById(R.id.my_apps_recycler);
        assertTrue(StandIns.idleUntil(() -> list.getChildCount() > 0));
        View notes = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            CharSequence name = ((TextView) list.getChildAt(i).findViewById(R.id.my_apps_name)).getText();
            assertNotEquals("System UI", name.toString());
            // notes stays null unless a laid-out row shows Pocket Notes.
            if (name.toString().equals("Pocket Notes")) notes = list.getChildAt(i);
        }

        // The expected copy lies under AppHunt in the external cache, named from the label
        // lowercased with its space removed.
        File copy = new File(myApps.getExternalCacheDir(), "AppHunt/pocketnotes.apk");
        notes.findViewById(R.id.my_app_card).performClick();
        assertTrue(StandIns.idleUntil(() -> copy.length() == 5));
        notes.findViewById(R.id.my_apps_text).performClick();
        // peek leaves the intent in the queue, so chosen() can still take it; the share starts
        // only after some wait, so the queue is polled.
        assertTrue(StandIns.idleUntil(() -> shadowOf(myApps).peekNextStartedActivity() != null));
        Uri uri = chosen().getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must carry the app's FileProvider authority.
        assertEquals("com.torrovo.apphunt.provider", uri.getAuthority());
        myApps.findViewById(R.id.clear_storage).performClick();
        // Clearing must remove the whole AppHunt folder, not just the copy.
        assertTrue(StandIns.idleUntil(() -> !copy.getParentFile().exists()));
        assertEquals(View.VISIBLE, myApps.findViewById(R.id.apps_adview).getVisibility()); // signed out: a banner
        assertNotNull(myApps.adView);

        openSettings("u-bob").binding.appManagerUnregister.performClick(); // premium: no banner
        MyApps premium = Robolectric.buildActivity(MyApps.class, next()).setup().get();
        StandIns.idleUntil(() -> premium.viewModel.premium.getValue() != null);
        assertEquals(View.GONE, premium.findViewById(R.id.apps_adview).getVisibility());
        assertNull(premium.adView);
    }

    /**
     * u-alice confirms the purchase dialog, and with no billing the link form never opens. The
     * neutral choice tries an ad, shows a failure toast and hides the ad progress bar. Two
     * simulated purchases then submit links: each time a link outside the Play Store is refused,
     * the first Play link is stored for approval, and the second is refused with the one-time
     * message.
     */
    @Test
    public void sponsorFormTakesOnePlayStoreLinkPerUser() {
        openSettings("u-alice").binding.sponsorApps.performClick();
        Sponsor sponsor = Robolectric.buildActivity(Sponsor.class, next()).setup().get();
        assertTrue(StandIns.idleUntil(() -> sponsor.licenseKey != null));
        sponsor.binding.actionButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(StandIns.idleUntil(() -> sponsor.billingProcessor.isInitialized())); // no Google Play billing here
        // The latest dialog is still the confirmation, which has no sponsor_link field, so the
        // form did not open.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.sponsor_link));
        sponsor.binding.actionButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(StandIns.idleUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()))); // no ad to watch
        assertEquals(View.GONE, sponsor.binding.adProgressBar.getVisibility());

        for (int request = 0; request < 2; request++) {
            sponsor.onProductPurchased(sponsor.productId, null); // what Google Play reports after a paid purchase
            Dialog form = ShadowDialog.getLatestDialog();
            EditText link = form.findViewById(R.id.sponsor_link);
            link.setText("https://example.com/app");
            form.findViewById(R.id.submit_app).performClick();
            // The toast is read without idling, so the wrong link is rejected before anything is
            // sent.
            assertEquals(sponsor.getString(R.string.link_wrong), ShadowToast.getTextOfLatestToast());
            link.setText("https://play.google.com/store/apps/details?id=com.example.notes");
            form.findViewById(R.id.submit_app).performClick();
            // Ends when the form closes or its progress bar hides again; the result is not
            // asserted, and the toast below tells which outcome happened.
            StandIns.idleUntil(() -> !form.isShowing() || form.findViewById(R.id.submit_progress).getVisibility() == View.GONE);
            assertEquals(sponsor.getString(request == 0 ? R.string.waiting_for_approval : R.string.you_can_only_purchase_one_time),
                    ShadowToast.getTextOfLatestToast());
        }
        // The first link stays stored after the second request is refused.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", doc("Sponsors", "u-alice").getString("link"));
    }

    @Test
    public void freeGamesGetTheUsersPremiumStateShareAndRateSendTheirIntents() {
        SettingFragment guest = openSettings(null);
        guest.binding.freeGamePort2.performClick();
        assertNotNull(Robolectric.buildActivity(FreeGameActivity.class, next()).setup().get().adView);
        guest.binding.shareThisApp.performClick();
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.torrovo.apphunt"));
        guest.binding.feedback.performClick();
        assertEquals(Uri.parse("market://details?id=com.torrovo.apphunt"), next().getData());
        guest.binding.rate.performClick();
        assertEquals(Uri.parse("market://details?id=com.torrovo.apphunt"), next().getData());

        openSettings("u-alice").binding.freeGamePort1.performClick();
        assertNotNull(Robolectric.buildActivity(FreeGameActivity.class, next()).setup().get().adView); // banner ad
        openSettings("u-bob").binding.freeGamePort1.performClick();
        assertNull(Robolectric.buildActivity(FreeGameActivity.class, next()).setup().get().adView); // premium: no ad
    }
}
