/*
 * Copies the product id, subscription id, license key and merchant id from a fetched Firestore
 * document into the premium page's fields.
 */
package app.login;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.torrovo.apphunt.ui.premium_page;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumPageListener<TResult> implements OnSuccessListener {

    public final premium_page premiumPage;

    public PremiumPageListener(premium_page premiumPage) {
        this.premiumPage = premiumPage;
    }

    public void onSuccess(DocumentSnapshot documentSnapshot) {
        String value = documentSnapshot.getString("product id");
        // getString returns null for a missing field and checkNotNull then throws, so a document
        // lacking any of the four keys stops mid-copy with earlier fields already set.
        Intrinsics.checkNotNull(value);
        this.premiumPage.productId = value;
        value = documentSnapshot.getString("subscription id");
        Intrinsics.checkNotNull(value);
        this.premiumPage.subscriptionId = value;
        value = documentSnapshot.getString("license key");
        Intrinsics.checkNotNull(value);
        this.premiumPage.licenseKey = value;
        value = documentSnapshot.getString("merchant id");
        Intrinsics.checkNotNull(value);
        premiumPage.merchantId = value;
    }

    @Override
    public void onSuccess(Object result) {
        this.onSuccess((DocumentSnapshot) result);
    }
}
