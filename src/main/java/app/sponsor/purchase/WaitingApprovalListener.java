/*
 * Runs after the sponsor request document is written, closing the submit dialog and telling the
 * user the request awaits approval.
 */
package app.sponsor.purchase;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.torrovo.apphunt.R;

public final class WaitingApprovalListener implements OnSuccessListener<Void> {
    public final SponsorSubmitClickListener.SponsorDialog dialog;

    public WaitingApprovalListener(SponsorSubmitClickListener.SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Void result) {
        // Goes from the inner SponsorDialog to its outer click listener, then to the Dialog that
        // holds the form.
        dialog.listener.dialog.dismiss();
        Toast.makeText(
                dialog.listener.sponsor,
                R.string.waiting_for_approval,
                Toast.LENGTH_LONG
        ).show();
    }
}
