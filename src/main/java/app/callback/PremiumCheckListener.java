package app.callback;

import com.google.firebase.firestore.DocumentSnapshot;

import q.p.r_2;

import u.n.b.f;

/**
 * Success listener that passes the "premium" flag of a document to HomeViewModel.
 */

public final class PremiumCheckListener<TResult> implements i.h.a.c.n.f<DocumentSnapshot> {

    public final HomeViewModel viewModel;

    @Override
    public void onSuccess(DocumentSnapshot document) {
        try {

            r_2<Boolean> signedIn = this.viewModel.signedIn;
            Boolean bool = document.getBoolean("premium");
            f.c(bool);
            signedIn.i(bool);
        } catch (Exception e) {

        }
    }

    public PremiumCheckListener(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
