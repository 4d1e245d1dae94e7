package app.search.result;

import com.facebook.login.LoginManager;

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

import o.a.h0;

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
              public final Object invoke (Object o,Object completion)
              {
                   Continuation<Unit> completions=(Continuation<Unit>)completion;
                            return ((ResultLoadCoroutine) create(o,completions)).invokeSuspend(Unit.INSTANCE);
              }

              @Override
              public final Object invokeSuspend (Object o)
              {
                        LoginManager.e.y2(o);
                            LoginManager.e.I1(LoginManager.e.a(h0.a()),null,null,new LoadCategoryCoroutine(null),3,null);
                            LocaleInfo localeInfo=new LocaleInfo();
                            // An empty category falls back to the locale's country.
                            String country=!"".equals(category) ?category:localeInfo.getCountry();
                            ApiClient.Companion.getInstance(Objects.requireNonNull(HostUrlHolder.INSTANCE.getHostUrl()))
                                 .getPlayService().searchApps(query,new Integer(130),country,localeInfo.getLanguage())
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

                            public final Object invoke (Object o,Object completion)
                            {
                                          Continuation<Unit> continuation=(Continuation<Unit>) completion;
                                          return ((LoadCategoryCoroutine) create(o,continuation)).invokeSuspend(Unit.INSTANCE);
                            }

                            public final Object invokeSuspend (Object o)
                            {
                                          LoginManager.e.y2(o);
                                          viewModel.getStatusMessage().i(category);
                                          return Unit.INSTANCE;
                            }

                            public final Continuation<Unit> create (Object o,Continuation<?> completion)
                            {
                                          return (Continuation<Unit>)(Continuation)new LoadCategoryCoroutine(completion);
                            }
              }

}
