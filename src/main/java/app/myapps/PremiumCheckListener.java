package app.myapps;

import com.google.firebase.firestore.DocumentSnapshot;

import q.p.r_2;

public final class PremiumCheckListener<TResult> implements i.h.a.c.n.f {
    public final MyappsViewModel viewModel;

    public PremiumCheckListener(MyappsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) result;
        try {
            r_2<Boolean> premium = this.viewModel.premium;
            Boolean isPremium = documentSnapshot.getBoolean("premium");
            u.n.b.f.c(isPremium);
            premium.i(isPremium);
        } catch (Exception unused) {
        }
    }
}
