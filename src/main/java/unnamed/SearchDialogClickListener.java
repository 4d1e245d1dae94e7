/*
 * Handles button clicks in a dialog shown over SearchResult, branching on the action code given at
 * construction. Code 0 increments the global Counters.count, shows SearchResult's interstitial ad
 * only if it has loaded, then dismisses the dialog. Code 1 sends a signed-in user to the premium
 * page, or sends a signed-out user to the login screen with a toast, then dismisses the dialog.
 * The activity and dialog are held as Object and cast on each use, so they must be a SearchResult
 * and a Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.Counters;

import com.torrovo.apphunt.ui.login_screen;
import com.torrovo.apphunt.ui.premium_page;
import com.torrovo.apphunt.ui.search_result.SearchResult;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;
    public final Object dialog;

    public SearchDialogClickListener(int action, Object activity, Object dialog) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        if (action != 0) {
            if (action == 1) {
                // A null user means nobody is signed in, so premium access needs a login first.
                if (((SearchResult)this.activity).user != null) {
                    ((SearchResult)this.activity).startActivity(new Intent((SearchResult)this.activity, premium_page.class));
                } else {
                    ((SearchResult)this.activity).startActivity(new Intent((SearchResult)this.activity, login_screen.class));
                    // A long toast tells the user why they were sent to the login screen.
                    Toast.makeText((SearchResult)this.activity, "Need To Sign In First...", Toast.LENGTH_LONG).show();
                }

                ((Dialog)this.dialog).dismiss();
            } else {
                // only actions 0 and 1 exist
                throw (RuntimeException)null;
            }
        } else {
            // The count rises on every click of this button, whether or not the ad appears.
            Counters.count = Counters.count + 1;
            // Showing only a loaded ad avoids a failed show; otherwise the dialog just closes.
            if (SearchResult.getInterstitial((SearchResult)this.activity).isAdLoaded()) {
                SearchResult.getInterstitial((SearchResult)this.activity).show();
            }

            ((Dialog)this.dialog).dismiss();
        }
    }
}
