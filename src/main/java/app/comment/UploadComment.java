/*
 * Writes one app comment to Firestore as a new document with a generated id under
 * Comments/{appId}/Comment. The document holds the signed-in user's id, name and photo, taken from
 * CommentViewModel.currentUser, plus a server-side timestamp. create copies the view model, text
 * and app id into a fresh instance, invoke runs it, and invokeSuspend returns as soon as the write
 * is started.
 */
package app.comment;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.CommentViewModel$uploadComment$2", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadComment extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommentViewModel viewModel;
    public final String content;
    public final String appId;

    public UploadComment(CommentViewModel viewModel, String content, String appId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.content = content;
        this.appId = appId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair[] fields = new Pair[5];
        FirebaseUser currentUser = this.viewModel.currentUser;
        // Throws when no user was signed in when the view model was built, so nothing is written.
        Intrinsics.checkNotNull(currentUser);
        fields[0] = new Pair<>("userid", currentUser.getUid());
        fields[1] = new Pair<>("name", this.viewModel.currentUser.getDisplayName());
        // Users without a photo get an empty string instead of null.
        fields[2] = new Pair<>("icon", this.viewModel.currentUser.getPhotoUrl() == null ? "" : this.viewModel.currentUser.getPhotoUrl().toString());
        fields[3] = new Pair<>("content", this.content);
        // The server fills this in on write, so stored dates do not depend on the device clock.
        fields[4] = new Pair<>("date", FieldValue.serverTimestamp());
        HashMap map = MapsKt.hashMapOf(fields);
        // The write is not awaited and only a success listener is attached, so a failed write
        // shows no message, and the coroutine has already finished either way.
        this.viewModel.firestore.collection("Comments").document(this.appId).collection("Comment").document().set(map)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Toast.makeText(UploadComment.this.viewModel.context, "Posted !", Toast.LENGTH_LONG).show();
                    }
                });
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new UploadComment(this.viewModel, this.content, this.appId, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UploadComment) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
