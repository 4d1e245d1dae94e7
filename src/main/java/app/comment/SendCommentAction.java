/*
 * Sends one comment from the comment page. invokeSuspend launches two sibling coroutines in the
 * scope it was given: one writes the comment to Firestore through the page's CommentViewModel, and
 * the other puts the comment at the top of the page's visible list at once. The constructor
 * captures the page, the text and the date, create copies them into every fresh instance, and
 * invoke runs that fresh instance. The list shows the locally captured date, while the stored
 * comment gets a server timestamp, so the two can differ.
 */
package app.comment;

import androidx.lifecycle.ViewModelKt;

import com.torrovo.apphunt.ui.comment_page.comment_page;

import app.model.AppComment;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.comment_page$_send$1", f = "comment_page.kt", l = {}, m = "invokeSuspend")
public final class SendCommentAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The coroutine scope passed to create; invokeSuspend reads it to launch both child
    // coroutines.
    public Object scope;
    public final Date date;
    public final String content;
    public final comment_page commentPage;

    public SendCommentAction(comment_page commentPage, String content, Date date, Continuation completion) {
        super(2, completion);
        
        this.commentPage = commentPage;
        this.content = content;
        this.date = date;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SendCommentAction sendCommentAction = new SendCommentAction(commentPage, content, date, completion);
        sendCommentAction.scope = value;
        return (Continuation<Unit>) (Continuation) sendCommentAction;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SendCommentAction) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        final CoroutineScope scope = (CoroutineScope) this.scope;

        // Stores the comment under the community post or the app, depending on the page
        @DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.comment_page$_send$1$1", f = "comment_page.kt", l = {}, m = "invokeSuspend")
        final class SaveComment extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            public SaveComment(Continuation completion) {
                super(2, completion);
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((SaveComment) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(final Object o) {
                ResultKt.throwOnFailure(o);
                comment_page commentPage = SendCommentAction.this.commentPage;
                CommentViewModel model = commentPage.model;
                // model is a late-initialized property on the page; if it was never set, this
                // throws instead of going on with null.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                String content = SendCommentAction.this.content;
                String id = commentPage.id;
                String page = commentPage.page;
                String appid = commentPage.appid;
                // Community pages store the comment under the post id through CommentUploader, and
                // app pages store it under the app id through UploadComment. Any other page value
                // stores nothing, although ShowComment still adds the comment to the list.
                if (Intrinsics.areEqual(page, "community")) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentUploader(model, content, id, null));
                } else if (Intrinsics.areEqual(page, "app")) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadComment(model, content, appid, null));
                }
                return Unit.INSTANCE;
            }

            @Override
            public Continuation<Unit> create(Object o, Continuation<?> continuation) {
                Intrinsics.checkNotNullParameter(continuation, "completion");
                return (Continuation<Unit>) (Continuation) new SaveComment(continuation);
            }
        }
        // A null completion is passed because launch calls create to obtain the instance that
        // actually runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveComment(null));

        // Shows the new comment in the list right away
        @DebugMetadata(c = "com.torrovo.apphunt.ui.comment_page.comment_page$_send$1$2", f = "comment_page.kt", l = {}, m = "invokeSuspend")
        final class ShowComment extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            public ShowComment(Continuation completion) {
                super(2, completion);
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ShowComment) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(final Object o) {
                ResultKt.throwOnFailure(o);
                String uid = SendCommentAction.this.commentPage.user.getUid();
                String displayName = SendCommentAction.this.commentPage.user.getDisplayName();
                // Throws if the signed-in user has no display name, so such a user never sees the
                // comment added to the list.
                Intrinsics.checkNotNull(displayName);
                // Index 0 puts the newest comment first; a user without a photo gets an empty icon
                // string rather than null, which matches what UploadComment stores.
                SendCommentAction.this.commentPage.comments.add(0, new AppComment(uid, displayName, SendCommentAction.this.commentPage.user.getPhotoUrl() == null ? "" : SendCommentAction.this.commentPage.user.getPhotoUrl().toString(), SendCommentAction.this.content, SendCommentAction.this.date));
                // A fresh copy is submitted instead of the mutated list itself, so the adapter
                // receives a new list instance on each send.
                SendCommentAction.this.commentPage.adapter.submitList(new java.util.ArrayList<>(SendCommentAction.this.commentPage.comments));
                return Unit.INSTANCE;
            }

            @Override
            public Continuation<Unit> create(Object o, Continuation<?> continuation) {
                Intrinsics.checkNotNullParameter(continuation, "completion");
                return (Continuation<Unit>) (Continuation) new ShowComment(continuation);
            }
        }
        // Both children are launched without waiting on each other, so the list updates whether or
        // not the Firestore write later succeeds.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowComment(null));
        return Unit.INSTANCE;
    }
}
