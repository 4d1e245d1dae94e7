/*
 * Reads the "premium" boolean from a fetched Firestore document and publishes it to the game view
 * model's premium LiveData and to the global Flags.enabled switch.
 */
package app.gamedetail;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.core.Flags;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumCheckListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final GameViewModel viewModel;

    public PremiumCheckListener(GameViewModel gameViewModel) {
        this.viewModel = gameViewModel;
    }

    @Override
    public final void onSuccess(DocumentSnapshot documentSnapshot) {
        try {
            MutableLiveData<Boolean> premiumLiveData = this.viewModel.premiumLiveData;
            Boolean bool = documentSnapshot.getBoolean("premium");
            // A missing or null field throws here and is swallowed below, so neither the LiveData
            // nor Flags is changed.
            Intrinsics.checkNotNull(bool);
            premiumLiveData.setValue(bool);
            Flags.enabled = bool;
        } catch (Exception unused) {
        }
    }
}
