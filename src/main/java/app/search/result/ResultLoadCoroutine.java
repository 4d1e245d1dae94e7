/*
 * Coroutine that starts a search. It posts a status message on the main dispatcher, works out the
 * country and language, and enqueues a Retrofit searchApps call whose outcome is handled by
 * ResultFetchCallback. invokeSuspend never suspends: enqueue returns at once, and the response
 * arrives later on the callback, which reaches back into this object's viewModel. The nested
 * StatusMessageCoroutine reads the outer viewModel and countryOverride, so it needs an enclosing
 * instance.
 */
package app.search.result;

import kotlin.ResultKt;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(
        c="com.torrovo.apphunt.ui.search_result.ResultViewModel$_getResultLive$2",
        f="ResultViewModel.kt",
        l={},
        m="invokeSuspend"
)
public final class ResultLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object>
{
              // These fields are read after invokeSuspend returns, by the callback and by the
              // nested coroutine, so they stay fixed once set.
              public final String query;
              public final ResultViewModel viewModel;
              // The chosen country code; also published unchanged as the status message.
              public final String countryOverride;

              public ResultLoadCoroutine (ResultViewModel viewModel, String countryOverride, String query, Continuation completion)
              {
                            super(2,completion);
                            this.query=query;
                            this.viewModel=viewModel;
                            this.countryOverride=countryOverride;
              }

              @Override
              public final Object invoke (CoroutineScope o,Continuation completion)
              {
                            // Runs a fresh copy from create with Unit as the resumed value; the
                            // receiver scope is not kept.
                            return ((ResultLoadCoroutine)(Continuation) create(o,completion)).invokeSuspend(Unit.INSTANCE);
              }

              @Override
              public final Object invokeSuspend (Object o)
              {
                        // Rethrows a failure the coroutine was resumed with.
                        ResultKt.throwOnFailure(o);
                            // Launched, not awaited, so the status update may land after the
                            // request has been enqueued.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,new StatusMessageCoroutine(null));
                            // Supplies the fallback country and the request language.
                            LocaleInfo localeInfo=new LocaleInfo();
                            // An empty override falls back to the locale's country.
                            String country=!"".equals(countryOverride) ?countryOverride:localeInfo.country;
                            // HostUrlHolder.hostUrl must be set before this runs; if it is null,
                            // requireNonNull throws and no request is made, though the status
                            // coroutine has already been launched. Example: an override of "jp" is
                            // sent as-is with the locale's language.
                            ApiClient.companion.getInstance(Objects.requireNonNull(HostUrlHolder.hostUrl))
                                 .playService.searchApps(query,130,country,localeInfo.language)
                                                    .enqueue(new ResultFetchCallback(this));
                            return Unit.INSTANCE;
              }

              @Override
              public final Continuation<Unit> create (Object o,Continuation<?> completion)
              {
                            // Copies all three fields, so a re-created coroutine issues the same
                            // search.
                            return (Continuation<Unit>)(Continuation)new ResultLoadCoroutine(viewModel,countryOverride,query,completion);
              }

              // Sets the status message to countryOverride itself, so an empty override publishes
              // an empty message, not the locale country.
              @DebugMetadata(
                      c="com.torrovo.apphunt.ui.search_result.ResultViewModel$_getResultLive$2$1"
                      ,f="ResultViewModel.kt"
                      ,l={},
                      m="invokeSuspend"
              )
              final class StatusMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object>
              {
                     StatusMessageCoroutine (Continuation completion)
                            {
                                          super(2,completion);
                            }

                            public final Object invoke (CoroutineScope o,Continuation completion)
                            {
                                          return ((StatusMessageCoroutine)(Continuation) create(o,completion)).invokeSuspend(Unit.INSTANCE);
                            }

                            public final Object invokeSuspend (Object o)
                            {
                                          // Rethrows a failure the coroutine was resumed with.
                                          ResultKt.throwOnFailure(o);
                                          viewModel.getStatusMessage().setValue(countryOverride);
                                          return Unit.INSTANCE;
                            }

                            public final Continuation<Unit> create (Object o,Continuation<?> completion)
                            {
                                          // The copy stays bound to the same outer
                                          // ResultLoadCoroutine.
                                          return (Continuation<Unit>)(Continuation)new StatusMessageCoroutine(completion);
                            }
              }

}
