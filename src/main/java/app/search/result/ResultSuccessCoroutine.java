/*
 * Coroutine body that publishes a successful search response by setting the stored Retrofit
 * Response's body on the view model's resultLive. ResultFetchCallback launches it on the main
 * dispatcher only after checking that the body holds a non-empty result list, so in that use the
 * value set here is not null.
 */
package app.search.result;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

@DebugMetadata
      (
      c="com.torrovo.apphunt.ui.search_result.ResultViewModel$_getResultLive$2$2$onResponse$1",
      f="ResultViewModel.kt",
      l={},
      m="invokeSuspend"
)
public final class ResultSuccessCoroutine
        extends SuspendLambda
        implements Function2<CoroutineScope,Continuation<? super Unit>,Object >
{
              public final ResultFetchCallback fetchCallback;
              // Raw Response kept until the coroutine runs; body() is read at that point.
              public final Response response;

              public ResultSuccessCoroutine (ResultFetchCallback fetchCallback, Response response,
                                      Continuation completion)
              {
                            super(2,completion);
                            this.fetchCallback=fetchCallback;
                            this.response=response;
              }

              public final Object invoke(CoroutineScope o,Continuation completion)
              {
                            // Runs a fresh copy from create with Unit as the resumed value.
                            return ((ResultSuccessCoroutine)(Continuation) create(o,completion)).invokeSuspend(Unit.INSTANCE);
              }

              public final Object invokeSuspend (Object o)
              {
                            // Rethrows if the coroutine was resumed with a failure.
                            ResultKt.throwOnFailure(o);
                            ((MutableLiveData) fetchCallback.loader.viewModel.getResultLive()).setValue(response.body());
                            return Unit.INSTANCE;
              }

              public final Continuation<Unit> create (Object o,Continuation<?> completion)
              {
                            // The copy shares the same callback and response.
                            return (Continuation<Unit>)(Continuation)new ResultSuccessCoroutine(fetchCallback,response,completion);
              }
}
