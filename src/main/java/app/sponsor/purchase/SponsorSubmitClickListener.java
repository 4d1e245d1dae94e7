/*
 * Handles the sponsor request form's submit button. A link that passes the prefix check leads to a
 * read of the user's document in the Sponsors collection, keyed by user id. The inner
 * SponsorDialog writes the request only when no such document exists. WaitingApprovalListener and
 * SubmitFailureListener handle the write result and reach back through SponsorDialog.listener to
 * these views and the dialog. While work is pending, the submit button is hidden and the progress
 * bar is shown. Each failure path shows the button again so the user can retry.
 */
package app.sponsor.purchase;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.sponsor.Sponsor;

import java.util.HashMap;
import java.util.Objects;

public final class SponsorSubmitClickListener implements View.OnClickListener {
    public final Sponsor sponsor;
    /**
     * These views and the dialog are shared with SponsorDialog and the separate result listeners,
     * which toggle or dismiss them.
     */
    public final EditText linkInput;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public final Dialog dialog;

    public SponsorSubmitClickListener(Sponsor sponsor, EditText linkInput, Button submitButton,
            ProgressBar progressBar, Dialog dialog) {
        this.sponsor = sponsor;
        this.linkInput = linkInput;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    /**
     * Stores the sponsor request unless the user already has one.
     */
    public final class SponsorDialog implements OnSuccessListener<DocumentSnapshot> {
        /**
         * Exposes the enclosing click listener so the result listeners, which hold only this
         * object, can reach its views and dialog.
         */
        final SponsorSubmitClickListener listener = SponsorSubmitClickListener.this;
        private final HashMap<String, String> data;

        SponsorDialog(HashMap<String, String> data) {
            this.data = data;
        }

        @Override
        public void onSuccess(DocumentSnapshot snapshot) {

            // An existing document means this user already submitted a request. Hiding both the
            // button and the progress bar leaves no way to submit again from this dialog.
            if (snapshot.exists()) {
                submitButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(sponsor, R.string.you_can_only_purchase_one_time, Toast.LENGTH_LONG)
                        .show();
            } else {
                // The document id is the user id, so each user has at most one request document,
                // and set writes the whole prepared map.
                sponsor.db.collection("Sponsors")
                        .document(sponsor.user.getUid())
                        .set(data)
                        .addOnSuccessListener(new WaitingApprovalListener(this))
                        .addOnFailureListener(new SubmitFailureListener(this));
            }
        }
    }

    @Override
    public final void onClick(View view) {

        try {
            if (linkInput.getText().toString().startsWith(
                    "https://play.google.com/store/apps/details?id="
            )) {
                submitButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                // With no signed-in user this throws, and the catch at the end of onClick takes
                // the exception, so nothing further happens.
                FirebaseUser user = Objects.requireNonNull(sponsor.user);
                HashMap<String, String> data = new HashMap<>();
                data.put("id", user.getUid());
                // Firebase may return null for display name or email, and HashMap stores those
                // nulls as values.
                data.put("name", sponsor.user.getDisplayName());
                data.put("email", sponsor.user.getEmail());
                data.put("link", linkInput.getText().toString());

                sponsor.db.collection("Sponsors")
                        .document(sponsor.user.getUid())
                        .get()
                        .addOnSuccessListener(new SponsorDialog(data))
                        .addOnFailureListener(it -> {
                            // If the read fails, the button is restored and the progress bar
                            // hidden so the user can press submit again.
                            Log.d("exception", it.toString());
                            submitButton.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(sponsor, "Something went wrong", Toast.LENGTH_LONG)
                                    .show();
                        });
            } else
                Toast.makeText(sponsor, R.string.link_wrong, Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }
}
