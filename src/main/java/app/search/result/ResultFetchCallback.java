/*
 * Retrofit callback for the search request that ResultLoadCoroutine issues. A failed call shows a
 * toast. A response is sorted into non-empty results, which go to ResultSuccessCoroutine, or no
 * results, which go to ResultEmptyCoroutine; each is launched on the main dispatcher so the
 * LiveData write happens on the main thread.
 */
package app.search.result;

import android.widget.Toast;


import app.model.TopGameResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collection;

public final class ResultFetchCallback
        implements Callback<TopGameResult>
{
              /**
               * Gives the launched coroutines their way to the view model, as loader.viewModel.
               */
              public final ResultLoadCoroutine loader;

              public ResultFetchCallback (ResultLoadCoroutine loader)
              {
                            this.loader=loader;
              }

              @Override
              public void onFailure(Call<TopGameResult> call, Throwable t) {
                            // Uses the view model's application context, so the toast needs no
                            // activity.
                            Toast.makeText(loader.viewModel.getContext(),"Apps are loading slowly...",Toast.LENGTH_LONG).show();
              }

              @Override
              public void onResponse(Call<TopGameResult> call, Response<TopGameResult> response) {
                            try {
                                          Collection<?> result = response.body() == null ? null : response.body().getResult(); // an error status has no body
                                          // Example: a body with a five-item result takes the
                                          // success path; a null body, or a null or zero-length
                                          // result, takes the empty path.
                                          boolean isEmpty = result == null || result.isEmpty();
                                          if (!isEmpty) {
                                                        // The scope is created on the spot and is not tied
                                                        // to a lifecycle; the whole Response is passed, so
                                                        // the body is read inside the coroutine.
                                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultSuccessCoroutine(this, response, null));
                                          } else {
                                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEmptyCoroutine(this, null));
                                          }
                            }catch (Exception e){}
              }

}
