/*
 * Lets a user sponsor an app. onCreate fetches the Config/billing document, and the action button
 * offers buying, watching an interstitial or cancelling. Buying creates a BillingProcessor with
 * this activity as its handler, so onBillingInitialized starts the purchase of productId and
 * onProductPurchased opens the sponsor form. The form's submit button goes to
 * SponsorSubmitClickListener. onActivityResult forwards results to the processor, and onDestroy
 * releases it.
 */
package com.torrovo.apphunt.ui.sponsor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.R;

import app.sponsor.purchase.DismissDialogListener;
import app.sponsor.purchase.InterstitialAdClickListener;
import app.sponsor.purchase.SponsorAdListener;
import app.sponsor.purchase.SponsorLoadListener;
import app.sponsor.purchase.SponsorSubmitClickListener;
import app.ui.binding.AdBinding;

/**
 * Sponsor screen: after a purchase (or a watched ad) the user sends the Play-store link of the app to sponsor.
 */
public class Sponsor extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    public AdBinding binding;
    public InterstitialAd interstitialAd;
    /**
     * Created with the activity at construction, before onCreate runs.
     */
    public final InterstitialAdListener interstitialAdListener = new SponsorAdListener(this);
    /**
     * Null until assigned. licenseKey and merchantId are read when the purchase choice builds the
     * processor, and productId is read when billing initializes.
     */
    public String productId, subscriptionId, licenseKey, merchantId;
    public BillingProcessor billingProcessor;
    public final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Read once at construction; it is null when nobody is signed in.
     */
    public final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor);
        // The unused slots of AdBinding stay null.
        binding = new AdBinding(findViewById(R.id.sponsor_view), findViewById(R.id.ad_progressBar), null,
                findViewById(R.id.back_sponsor), null, null, findViewById(R.id.purchased_sponsor), null, null);
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        db.collection("Config").document("billing").get().addOnSuccessListener(new SponsorLoadListener(this));
        binding.image.setOnClickListener(v -> finish());
        // Choosing purchase only builds the processor; the purchase itself starts from
        // onBillingInitialized.
        binding.actionButton.setOnClickListener(v -> new AlertDialog.Builder(this).setMessage(R.string.sponsor_text)
                .setPositiveButton(R.string.sponsor_purchase, (dialog, which) -> billingProcessor = new BillingProcessor(this, licenseKey, merchantId, this))
                .setNeutralButton(R.string.sponsor_watch_ad, new InterstitialAdClickListener(this))
                .setNegativeButton(R.string.no, DismissDialogListener.INSTANCE).show());
    }

    public void showSponsorForm() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.sponsor_dialog);
        // The listener receives the link field, the submit button, the progress view and the
        // dialog itself.
        dialog.findViewById(R.id.submit_app).setOnClickListener(new SponsorSubmitClickListener(this, dialog.findViewById(R.id.sponsor_link),
                dialog.findViewById(R.id.submit_app), dialog.findViewById(R.id.submit_progress), dialog));
        dialog.show();
    }

    @Override
    public void onBillingInitialized() {
        billingProcessor.purchase(this, productId);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        showSponsorForm();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Every billing error gets the same toast; errorCode and error are not shown.
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that the processor does not handle, and any result before it exists, go to the
        // default handling.
        if (billingProcessor == null || !billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Released only if the purchase choice created it.
        if (billingProcessor != null) billingProcessor.release();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
