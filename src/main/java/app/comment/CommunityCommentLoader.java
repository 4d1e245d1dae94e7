/*
 * Loads the comments under one community entry, newest first by date, as a coroutine body that
 * starts the Firestore query and returns at once. Each returned document becomes an AppComment
 * appended to the given list, and the view model's LiveData is set to that list after each append.
 * A toast follows when the list is still empty, and a failed query shows a load-failure toast. It
 * reads the same Community, entry, Comment path that CommentUploader writes to.
 */
package app.comment;

import android.widget.Toast;

import kotlin.ResultKt;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.torrovo.apphunt.R;

import app.model.AppComment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.CommentViewModel$getcomment$1", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CommunityCommentLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommentViewModel viewModel;
    public final String communityId;
    public final ArrayList comments;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invocation builds a new instance on the given continuation and runs it directly;
        // the view model, id and list are shared between copies.
        return new CommunityCommentLoader(viewModel, communityId, comments, completion).invokeSuspend(Unit.INSTANCE);
    }



    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CollectionReference commentCollectionPath = viewModel.firestore.collection("Community")
                .document(communityId)
                .collection("Comment");
        // Ordering on date in descending order returns the newest first. Firestore leaves out
        // documents that have no date field.
        Query orderedQuery = commentCollectionPath.orderBy("date", Query.Direction.DESCENDING);
        orderedQuery.get()
                .addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object value) {
                        QuerySnapshot snapshot = (QuerySnapshot) value;
                        // If the caller passes a list that already holds comments, they stay in it
                        // and the empty toast is not shown.
                        for (DocumentSnapshot comment : snapshot) {
                            try {
                                // A null from any of the five reads raises NullPointerException
                                // before add, so the catch below skips only that document.
                                comments.add(new AppComment(Objects.requireNonNull(comment.getString("userid")),
                                        Objects.requireNonNull(comment.getString("name")),
                                        Objects.requireNonNull(comment.getString("icon")),
                                        Objects.requireNonNull(comment.getString("content")),
                                        Objects.requireNonNull(comment.getDate("date"))
                                ));

                                // Active observers are notified once per added comment, each time
                                // with the same list object.
                                viewModel.comments.setValue(comments);

                            } catch (NullPointerException ex) {
                            }
                        }

                        if (comments.isEmpty()) { // none, or none complete
                            Toast.makeText(viewModel.context, R.string.no_one_share, Toast.LENGTH_LONG).show();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception it) {
                        Toast.makeText(viewModel.context, R.string.load_fail, Toast.LENGTH_LONG).show();
                    }
                });


        return Unit.INSTANCE;
    }

    public CommunityCommentLoader(CommentViewModel commentViewModel, String communityId, ArrayList commentList, Continuation completion) {
        super(2, completion);
        this.viewModel = commentViewModel;
        this.communityId = communityId;
        this.comments = commentList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CommunityCommentLoader(viewModel, communityId, comments, completion);
    }
}
