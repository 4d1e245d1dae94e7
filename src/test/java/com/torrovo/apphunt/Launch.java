/*
 * Runs MainActivity under Robolectric, as a JUnit test or from main, and prints the visible view
 * tree to standard output.
 */
package com.torrovo.apphunt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the stand-ins with their data, then MainActivity under Robolectric; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static void main(String[] args) {
        // The exit status is 0 only when the start test passes, so a calling script can check it.
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        StandIns.start();
        MainActivity activity = StandIns.startMain();
        // The condition never holds, so this spends the whole idleUntil loop (150 rounds with 20
        // ms sleeps) letting pending work settle before printing.
        StandIns.idleUntil(() -> false);
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // INVISIBLE and GONE views are both skipped, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only TextView and its subclasses, such as buttons and edit fields, get their text
        // appended in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            // Each level adds two spaces, e.g. a grandchild of the decor view prints with four.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
