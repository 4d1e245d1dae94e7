/*
 * Copies four purchase identifiers from a successfully read Firestore document into the matching
 * fields of the Sponsor screen.
 */
package app.sponsor.purchase;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.torrovo.apphunt.ui.sponsor.Sponsor;

import java.util.Objects;

public final class SponsorLoadListener implements OnSuccessListener<DocumentSnapshot> {
    public final Sponsor sponsor;

    public SponsorLoadListener(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        // A missing field makes getString return null and requireNonNull throw. Fields assigned
        // before it keep their new values, and later ones stay as they were.
        sponsor.productId = Objects.requireNonNull(snapshot.getString("product id"));
        sponsor.subscriptionId = Objects.requireNonNull(snapshot.getString("subscription id"));
        sponsor.licenseKey = Objects.requireNonNull(snapshot.getString("license key"));
        sponsor.merchantId = Objects.requireNonNull(snapshot.getString("merchant id"));
    }
}
