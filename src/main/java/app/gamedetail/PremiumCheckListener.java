package app.gamedetail;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumCheckListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final GameViewModel viewModel;

    public PremiumCheckListener(GameViewModel gameViewModel) {
        this.viewModel = gameViewModel;
    }

    @Override
    public final void onSuccess(DocumentSnapshot documentSnapshot) {
        try {
            q.p.r_2<Boolean> premiumLiveData = this.viewModel.premiumLiveData;
            Boolean bool = documentSnapshot.getBoolean("premium");
            Intrinsics.checkNotNull(bool);
            premiumLiveData.i(bool);
        } catch (Exception unused) {
        }
    }
}
