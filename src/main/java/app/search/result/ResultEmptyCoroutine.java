/*
 * Coroutine body that clears the search results by setting the view model's resultLive to null.
 * ResultFetchCallback launches it on the main dispatcher when a response has no usable results,
 * and ResultObserver shows a null value as the empty view.
 */
package app.search.result;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata
      (
      c="com.torrovo.apphunt.ui.search_result.ResultViewModel$_getResultLive$2$2$onResponse$2",
      f="ResultViewModel.kt",
      l={},
      m="invokeSuspend"
)
public final class ResultEmptyCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object>
{
              // Route to the view model, reached as fetchCallback.loader.viewModel.
              public final ResultFetchCallback fetchCallback;

              public ResultEmptyCoroutine (ResultFetchCallback fetchCallback, Continuation completion)
              {
                            super(2,completion);
                            this.fetchCallback=fetchCallback;
              }

              public final Object invoke (CoroutineScope o,Continuation completion)
              {
                            // Each invocation builds a fresh copy through create and runs it with
                            // Unit as the resumed value.
                            return ((ResultEmptyCoroutine)(Continuation) create(o,completion)).invokeSuspend(Unit.INSTANCE);
              }

              public final Object invokeSuspend (Object o)
              {

                            // Rethrows if the coroutine was resumed with a failure instead of a
                            // value.
                            ResultKt.throwOnFailure(o);
                            // setValue must run on the main thread, which is why this body is
                            // launched on Dispatchers.Main.
                            fetchCallback.loader.viewModel.getResultLive().setValue(null);
                            return Unit.INSTANCE;
              }

              public final Continuation<Unit> create (Object o,Continuation<?> completion)
              {
                            return (Continuation<Unit>)(Continuation)new ResultEmptyCoroutine(fetchCallback,completion);

              }
}
