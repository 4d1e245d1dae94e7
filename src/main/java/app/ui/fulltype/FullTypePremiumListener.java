/*
 * Copies the boolean "premium" field of a successfully fetched Firestore document into the full
 * type view model's premium live data, so observers of that value learn whether the item is
 * premium.
 */
package app.ui.fulltype;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class FullTypePremiumListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final FullTypeViewModel viewModel;

    public FullTypePremiumListener(FullTypeViewModel fullTypeViewModel) {
        this.viewModel = fullTypeViewModel;
    }

    @Override
    public final void onSuccess(DocumentSnapshot it) {
        try {
            MutableLiveData<Boolean> premiumData = this.viewModel.premium;
            Boolean bool = it.getBoolean("premium");
            // A missing field yields null, so this check throws and the empty catch leaves the
            // previous premium value in place.
            Intrinsics.checkNotNull(bool);
            premiumData.setValue(bool);
        } catch (Exception e) {
        }
    }
}
