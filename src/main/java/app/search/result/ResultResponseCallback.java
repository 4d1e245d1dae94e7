/*
 * Retrofit callback that writes the search outcome straight into a MutableLiveData supplied by its
 * creator, with no coroutine. It sets the whole TopGameResult when it holds at least one result,
 * and null otherwise. A failed call only shows a toast and leaves the LiveData unchanged.
 */
package app.search.result;

import android.widget.Toast;

import app.model.TopGameResult;

import java.util.Collection;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultResponseCallback implements Callback<TopGameResult>
{

              public final ResultViewModel viewModel;
              /**
               * Raw MutableLiveData; whatever observes it receives a TopGameResult or null.
               */
              public final MutableLiveData liveData;

              public ResultResponseCallback (ResultViewModel viewModel, MutableLiveData liveData)
              {
                            this.viewModel=viewModel;
                            this.liveData=liveData;
              }

              @Override
              public void onFailure (Call<TopGameResult> call,Throwable t)
              {
                            Toast.makeText(viewModel.getContext(),"Apps are loading slowly...",Toast.LENGTH_LONG).show();
              }

              @Override
              public void onResponse (Call<TopGameResult> call,Response<TopGameResult> response)
              {
                          try {
                                        Collection<?> result=response.body()==null?null:response.body().getResult(); // an error status has no body
                                        // Example: a response whose result list is empty counts as
                                        // empty and sets null, the same as a missing body.
                                        boolean isEmpty=result==null||result.isEmpty();
                                        if(!isEmpty)
                                        {
                                                      // setValue requires the main thread; Retrofit on
                                                      // Android delivers callbacks there by default.
                                                      liveData.setValue(response.body());
                                        }
                                        else
                                        {
                                                      liveData.setValue(null);
                                        }
                          }catch (Exception e){}

             }
}
