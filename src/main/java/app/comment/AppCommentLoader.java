/*
 * Loads the comments stored for one app, newest first, as a coroutine body that only starts the
 * Firestore query and returns. The success callback turns each document into an AppComment and
 * appends it to the list it was given. After each append it sets that list on the view model's
 * LiveData, and at the end it shows a toast if the list is empty. A failed query shows a different
 * toast. Documents missing any of the five fields are passed over without stopping the rest.
 */
package app.comment;

import android.widget.Toast;

import kotlin.ResultKt;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.torrovo.apphunt.R;

import app.model.AppComment;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.CommentViewModel$getAppcomment$1", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppCommentLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommentViewModel viewModel;
    public final String appId;
    public final ArrayList comments;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // A fresh copy is run for each invocation, sharing the same view model, app id and list.
        return new AppCommentLoader(viewModel, appId, comments, completion).invokeSuspend(Unit.INSTANCE);
    }



    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The path is Comments, then the app's document, then its Comment subcollection, sorted on
        // the date field in descending order.
        viewModel.firestore.collection("Comments").document(this.appId).collection("Comment").orderBy("date", Query.Direction.DESCENDING).get()
                .addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object value) {


                        // The list is not cleared first, so anything already in it stays and keeps
                        // the toast from showing.
                        for (DocumentSnapshot document : (QuerySnapshot) value) {
                            try {
                                String userId = document.getString("userid");
                                // Each requireNonNull turns a missing field into a
                                // NullPointerException, caught below, so that document adds
                                // nothing and the loop moves on.
                                Objects.requireNonNull(userId);
                                String name = document.getString("name");
                                Objects.requireNonNull(name);
                                String icon = document.getString("icon");
                                Objects.requireNonNull(icon);
                                String content = document.getString("content");
                                Objects.requireNonNull(content);
                                Date date = document.getDate("date");
                                Objects.requireNonNull(date);
                                comments.add(new AppComment(userId, name, icon, content, date));
                                // The LiveData is set after every append, so observers get the
                                // list growing one comment at a time, as the same list object each
                                // time.
                                viewModel.comments.setValue(comments);
                            } catch (NullPointerException ignored) {
                            }
                        }

                        if (comments.isEmpty()) { // none, or none complete
                            Toast.makeText(viewModel.context, R.string.no_one_share, Toast.LENGTH_LONG).show();
                        }


                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                Toast.makeText(viewModel.context, R.string.load_fail, Toast.LENGTH_LONG).show();
            }
        });
        return Unit.INSTANCE;
    }

    public AppCommentLoader(CommentViewModel commentViewModel, String appId, ArrayList commentList, Continuation completion) {
        super(2, completion);
        this.viewModel = commentViewModel;
        this.appId = appId;
        this.comments = commentList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AppCommentLoader(viewModel, appId, comments, completion);
    }
}
