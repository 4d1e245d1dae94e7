package app.search.result;

import android.widget.Toast;

import com.facebook.login.LoginManager;

import app.model.TopGameResult;

import o.a.h0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collection;

public final class ResultFetchCallback
        implements Callback<TopGameResult>
{
              public final ResultLoadCoroutine loader;

              public ResultFetchCallback (ResultLoadCoroutine loader)
              {
                            this.loader=loader;
              }

              @Override
              public void onFailure(Call<TopGameResult> call, Throwable t) {
                            Toast.makeText(loader.viewModel.getContext(),"Apps are loading slowly...",Toast.LENGTH_LONG).show();
              }

              @Override
              public void onResponse(Call<TopGameResult> call, Response<TopGameResult> response) {
                            try {
                                          Collection<?> result = response.body().getResult();
                                          boolean isEmpty = result == null || result.isEmpty();
                                          if (!isEmpty) {
                                                        LoginManager.e.I1(LoginManager.e.a(h0.a()), null, null, new ResultSuccessCoroutine(this, response, null), 3, null);
                                          } else {
                                                        LoginManager.e.I1(LoginManager.e.a(h0.a()), null, null, new ResultEmptyCoroutine(this, null), 3, null);
                                          }
                            }catch (Exception e){}
              }

}
