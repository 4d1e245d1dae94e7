/*
 * Finishes the developer page activity when the view this listener is attached to is clicked.
 */
package app.developerpage;

import android.view.View;

import com.torrovo.apphunt.ui.developer_page.DeveloperPageActivity;

public final class DeveloperPageCloseListener implements View.OnClickListener {
    public final DeveloperPageActivity activity;

    public DeveloperPageCloseListener(DeveloperPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Finishing pops this screen, returning to whatever screen lies beneath.
        activity.finish();
    }
}
