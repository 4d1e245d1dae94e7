/*
 * Handles a failed write of the sponsor request by logging the exception, showing the submit
 * button again, hiding the progress bar and showing a generic error toast.
 */
package app.sponsor.purchase;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class SubmitFailureListener implements OnFailureListener {
    public final SponsorSubmitClickListener.SponsorDialog dialog;

    public SubmitFailureListener(SponsorSubmitClickListener.SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Exception it) {
        Log.d("exception", it.toString());
        // Reaches the outer click listener through the inner SponsorDialog, and showing the button
        // again lets the user retry the submit.
        dialog.listener.submitButton.setVisibility(View.VISIBLE);
        dialog.listener.progressBar.setVisibility(View.GONE);
        Toast.makeText(
                dialog.listener.sponsor,
                "Something went wrong",
                Toast.LENGTH_LONG
        ).show();
    }
}
