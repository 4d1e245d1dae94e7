/*
 * Posts one comment by the signed-in user under a community entry. It runs as a coroutine body
 * that builds the comment map and starts the Firestore write without waiting for it. The map holds
 * the user's id, display name and photo address along with the text, and its date is left for the
 * server to fill in. Only success is reported, by a toast.
 */
package app.comment;

import android.widget.Toast;

import kotlin.ResultKt;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.CommentViewModel$uploadComment$1", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CommentUploader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommentViewModel viewModel;
    public final String content;
    public final String communityId;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new CommentUploader(viewModel, content, communityId, completion).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HashMap data;
        Pair[] pairs = new Pair[5];

        FirebaseUser firebaseUser = viewModel.currentUser;
        // A signed-in user is required; without one, this throws before anything is written.
        Objects.requireNonNull(firebaseUser);
        String uid = firebaseUser.getUid();

        pairs[0] = new Pair<>("userid", uid);
        // The display name may be null, and it is then stored as null.
        String name = viewModel.currentUser.getDisplayName();
        pairs[1] = new Pair<>("name", name);
        String uri = viewModel.currentUser.getPhotoUrl() == null ? "" : viewModel.currentUser.getPhotoUrl().toString(); // no photo: no address
        pairs[2] = new Pair<>("icon", uri);
        String content = this.content;
        pairs[3] = new Pair<>("content", content);
        // The server timestamp sentinel makes Firestore write the server's time at commit, so
        // comments sort by server time whichever device posted them.
        FieldValue serverTimestamp = FieldValue.serverTimestamp();
        pairs[4] = new Pair<>("date", serverTimestamp);
        data = kotlin.collections.MapsKt.hashMapOf(pairs);
        // document() with no argument picks a new random id, so each upload adds a separate
        // comment instead of overwriting one.
        viewModel.firestore.collection("Community")
                .document(communityId)
                .collection("Comment")
                .document()
                .set(data)
                .addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object value) {
                        Toast.makeText(viewModel.context, "Posted !", Toast.LENGTH_LONG).show();
                    }
                });

        return Unit.INSTANCE;
    }

    public CommentUploader(CommentViewModel commentViewModel, String content, String communityId, Continuation completion) {
        super(2, completion);
        this.viewModel = commentViewModel;
        this.content = content;
        this.communityId = communityId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CommentUploader(viewModel, content, communityId, completion);
    }
}
