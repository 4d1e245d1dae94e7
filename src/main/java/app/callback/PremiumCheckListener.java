/*
 * Firestore success listener that copies a document's premium boolean into the view model's
 * signedIn LiveData.
 */
package app.callback;

import com.google.firebase.firestore.DocumentSnapshot;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success listener that passes the "premium" flag of a document to HomeViewModel.
 */

public final class PremiumCheckListener implements OnSuccessListener<DocumentSnapshot> {

    public final HomeViewModel viewModel;

    @Override
    public void onSuccess(DocumentSnapshot document) {
        // A missing or null premium field fails the null check, and getBoolean throws on a
        // non-boolean value; both are swallowed, so signedIn keeps its old value.
        try {

            MutableLiveData<Boolean> signedIn = this.viewModel.signedIn;
            Boolean bool = document.getBoolean("premium");
            Intrinsics.checkNotNull(bool);
            signedIn.setValue(bool);
        } catch (Exception e) {

        }
    }

    public PremiumCheckListener(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
