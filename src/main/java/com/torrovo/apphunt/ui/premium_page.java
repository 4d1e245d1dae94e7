/*
 * Sells the premium subscription through Google Play billing. onCreate fetches the Config/billing
 * document and hands it to PremiumPageListener. Tapping get_premium creates a BillingProcessor
 * with licenseKey and merchantId; the library then calls onBillingInitialized, which starts the
 * subscription, and reports the outcome to onProductPurchased or onBillingError. Activity results
 * go to the processor first so its purchase flow can finish.
 */
package com.torrovo.apphunt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.R;

import app.login.PremiumPageListener;

/**
 * Premium page: subscribes through Google Play billing; a purchase that succeeds makes the user premium.
 */
public class premium_page extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * licenseKey and merchantId are read on tap, and subscriptionId when billing initializes, so
     * they must be filled before those points.
     */
    public String productId, subscriptionId, licenseKey, merchantId;
    public BillingProcessor billingProcessor;
    public final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Captured when the activity is constructed; onProductPurchased reads its uid, so a purchase
     * needs a signed-in user here.
     */
    public final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_page);
        db.collection("Config").document("billing").get().addOnSuccessListener(new PremiumPageListener(this));
        findViewById(R.id.cancel_premium).setOnClickListener(v -> finish());
        // The processor is created only on tap, so billingProcessor is null until then, which
        // onActivityResult and onDestroy check for.
        findViewById(R.id.get_premium).setOnClickListener(v -> billingProcessor = new BillingProcessor(this, licenseKey, merchantId, this));
    }

    @Override
    public void onBillingInitialized() {
        // Runs only after the processor made on tap has initialized, so subscriptionId must be set
        // by then.
        billingProcessor.subscribe(this, subscriptionId);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Firestore's update fails if Users/<uid> does not exist, and the task is not awaited, so
        // the toast shows and the page closes either way.
        db.collection("Users").document(user.getUid()).update("premium", true);
        Toast.makeText(this, "You are premium now", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result the processor handles stops here; any other result, and every result before the
        // first tap, gets the default handling.
        if (billingProcessor == null || !billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (billingProcessor != null) billingProcessor.release();
        super.onDestroy();
    }
}
