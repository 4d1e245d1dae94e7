/*
 * Handles a successful Firestore read of the user's document by copying its boolean premium field
 * into the view model's premium LiveData. If the field is missing, the null check throws and the
 * catch block swallows the exception, leaving premium unchanged.
 */
package app.myapps;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class PremiumCheckListener<TResult> implements OnSuccessListener {
    public final MyappsViewModel viewModel;

    public PremiumCheckListener(MyappsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) result;
        try {
            MutableLiveData<Boolean> premium = this.viewModel.premium;
            Boolean isPremium = documentSnapshot.getBoolean("premium");
            Intrinsics.checkNotNull(isPremium);
            premium.setValue(isPremium);
        } catch (Exception unused) {
        }
    }
}
