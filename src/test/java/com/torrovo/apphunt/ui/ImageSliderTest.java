/*
 * Checks the path from a game's screenshot strip to ImageSlider. Tapping the second screenshot in
 * GameDetailActivity starts the slider on that image with the same screenshot list. The slider's
 * save_image menu item then writes a file under the app's Pictures/AppHunt folder and shows a
 * toast. GameDetailActivityTest supplies the setup, the activity start helper and the teardown.
 */
package com.torrovo.apphunt.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.StandIns;
import com.torrovo.apphunt.ui.game.GameDetailActivity;
import com.torrovo.apphunt.ui.game.GameDetailActivityTest;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.ui.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ImageSliderTest {
    @Before
    public void start() {
        // Reuses GameDetailActivityTest's setup, so the detail screen has screenshots to show.
        GameDetailActivityTest.standIns();
    }

    @After
    public void destroy() {
        GameDetailActivityTest.destroyStarted();
    }

    @Test
    public void tappedScreenshotOpensTheSliderWhoseMenuSavesIt() {
        GameDetailActivity detail = GameDetailActivityTest.open("com.example.puzzle");
        RecyclerView strip = detail.findViewById(ViewIds.game_detail_recycler);
        // Waits until the row at adapter position 1 is bound, because the click below needs its
        // view.
        StandIns.idleUntil(() -> strip.findViewHolderForAdapterPosition(1) != null);
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.screenshot).performClick();
        // Under Robolectric the click only records the intent, so the slider is built from it by
        // hand.
        Intent next = shadowOf(detail).getNextStartedActivity();
        ImageSlider slider = GameDetailActivityTest.start(ImageSlider.class, next);
        // Position 1 carries over: the slider opens on the screenshot that was tapped.
        assertEquals(1, slider.pager.getCurrentItem());
        assertEquals(detail.screenshots, slider.images);

        slider.findViewById(R.id.image_action).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the save item, since the shown menu is not
        // clicked through.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.save_image));
        File folder = new File(slider.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppHunt");
        // Waits for the toast before reading the folder, so the file check runs after the save has
        // reported back.
        StandIns.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        // listFiles()[0] needs the folder to exist with at least one file; a nonzero length means
        // image bytes were written.
        assertTrue(folder.listFiles()[0].length() > 0);
    }
}
