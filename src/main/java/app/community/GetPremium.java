/*
 * Reads the premium flag from one user's document in the Firestore "Users" collection and posts it
 * to a LiveData, as the body of a coroutine. invoke makes a fresh instance through create and runs
 * invokeSuspend, which starts the read and returns without waiting for it. The success listener
 * sets the LiveData later. A failed read has no listener, so it leaves the LiveData unchanged.
 */
package app.community;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torrovo.apphunt.ui.community.CommunityViewModel$getPremium$1", f = "CommunityViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPremium extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommunityViewModel viewModel;
    public final String userId;
    public final MutableLiveData premium;

    public GetPremium(CommunityViewModel viewModel, String userId, MutableLiveData premium, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.userId = userId;
        this.premium = premium;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine resumed with a failure, so no read starts.
        ResultKt.throwOnFailure($result);
        this.viewModel.firestore.collection("Users").document(GetPremium.this.userId).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public final void onSuccess(final DocumentSnapshot documentSnapshot) {
                // A missing flag leaves the current value untouched
                try {
                    MutableLiveData premiumLiveData = GetPremium.this.premium;
                    Boolean isPremium = documentSnapshot.getBoolean("premium");
                    // getBoolean yields null when the field is absent, and this check then throws
                    // into the empty catch, so setValue is skipped.
                    Intrinsics.checkNotNull(isPremium);
                    premiumLiveData.setValue(isPremium);
                }
                catch (Exception ex) {}
            }
        });
        // Completes the coroutine without awaiting the read, so callers must observe the LiveData
        // for the result.
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The scope argument is unused; the captured view model, user id and LiveData carry over
        // to the new instance.
        return (Continuation<Unit>) (Continuation) new GetPremium(this.viewModel, this.userId, this.premium, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((GetPremium) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
