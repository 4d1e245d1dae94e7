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
              public final String query;
              public final ResultViewModel viewModel;
              public final String category;

              public ResultLoadCoroutine (ResultViewModel viewModel, String category, String query, Continuation completion)
              {
                            super(2,completion);
                            this.query=query;
                            this.viewModel=viewModel;
                            this.category=category;
              }

              @Override
              public final Object invoke (CoroutineScope o,Continuation completion)
              {
                   Continuation<Unit> completions=(Continuation<Unit>)completion;
                            return ((ResultLoadCoroutine)(Continuation) create(o,completions)).invokeSuspend(Unit.INSTANCE);
              }

              @Override
              public final Object invokeSuspend (Object o)
              {
                        ResultKt.throwOnFailure(o);
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,new LoadCategoryCoroutine(null));
                            LocaleInfo localeInfo=new LocaleInfo();
                            // An empty category falls back to the locale's country.
                            String country=!"".equals(category) ?category:localeInfo.country;
                            ApiClient.companion.getInstance(Objects.requireNonNull(HostUrlHolder.hostUrl))
                                 .playService.searchApps(query,new Integer(130),country,localeInfo.language)
                                                    .enqueue(new ResultFetchCallback(this));
                            return Unit.INSTANCE;
              }

              @Override
              public final Continuation<Unit> create (Object o,Continuation<?> completion)
              {
                            return (Continuation<Unit>)(Continuation)new ResultLoadCoroutine(viewModel,category,query,completion);
              }

              @DebugMetadata(
                      c="com.torrovo.apphunt.ui.search_result.ResultViewModel$_getResultLive$2$1"
                      ,f="ResultViewModel.kt"
                      ,l={},
                      m="invokeSuspend"
              )
              final class LoadCategoryCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object>
              {
                     LoadCategoryCoroutine (Continuation completion)
                            {
                                          super(2,completion);
                            }

                            public final Object invoke (CoroutineScope o,Continuation completion)
                            {
                                          Continuation<Unit> continuation=(Continuation<Unit>) completion;
                                          return ((LoadCategoryCoroutine)(Continuation) create(o,continuation)).invokeSuspend(Unit.INSTANCE);
                            }

                            public final Object invokeSuspend (Object o)
                            {
                                          ResultKt.throwOnFailure(o);
                                          viewModel.getStatusMessage().setValue(category);
                                          return Unit.INSTANCE;
                            }

                            public final Continuation<Unit> create (Object o,Continuation<?> completion)
                            {
                                          return (Continuation<Unit>)(Continuation)new LoadCategoryCoroutine(completion);
                            }
              }

}
