/*
 * Coroutine body that reads a user's premium flag from the Firestore Users collection and sets it
 * on a MutableLiveData. invoke and create each build a fresh instance carrying the same view
 * model, user id and target LiveData. invokeSuspend only starts the document read and returns Unit
 * at once, so the LiveData changes later, from the success callback.
 */
package app.comment;

import kotlin.ResultKt;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.CommentViewModel$getPremium$1", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class PremiumStatusLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommentViewModel viewModel;
    public final String userId;
    public final MutableLiveData premium;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Continuation completion = (Continuation) continuation;
        // Runs a new copy rather than this instance, so each launch starts from its own state.
        return new PremiumStatusLoader(viewModel, userId, premium, completion).invokeSuspend(Unit.INSTANCE);
    }



    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any read starts.
        ResultKt.throwOnFailure(result);
        CollectionReference collection = viewModel.firestore.collection("Users");
        // Only a success callback is attached, so a failed read leaves premium unchanged.
        collection.document(userId).get().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object value) {
                DocumentSnapshot snapshot = (DocumentSnapshot) value;
                try {
                    MutableLiveData premium = PremiumStatusLoader.this.premium;
                    Boolean isPremium = snapshot.getBoolean("premium");
                    // A missing premium field gives null, which throws here. The catch then leaves
                    // the LiveData at its previous value.
                    Objects.requireNonNull(isPremium);
                    // setValue must run on the main thread, and Firestore delivers success
                    // listeners there by default.
                    premium.setValue(isPremium);
                } catch (Exception ignored) {
                }
            }
        });

        return Unit.INSTANCE;
    }

    public PremiumStatusLoader(CommentViewModel commentViewModel, String userId, MutableLiveData premium, Continuation completion) {
        // Arity 2 matches the two invoke parameters, scope and continuation.
        super(2, completion);
        this.viewModel = commentViewModel;
        this.userId = userId;
        this.premium = premium;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PremiumStatusLoader(viewModel, userId, premium, completion);
    }
}
