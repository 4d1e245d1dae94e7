package app.api;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GameApiClient {
   public static final GameApiClient.Companion Companion = new GameApiClient.Companion(null);
   public final GameService service;

   public GameApiClient() {
      Retrofit.Builder retrofit = new Retrofit.Builder();
      retrofit.baseUrl("https://free-to-play-games-database.p.rapidapi.com");
      Gson gson = new Gson();
      retrofit.addConverterFactory(new GsonConverterFactory(gson));
      OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
      // each client timeout is set to 25 seconds
      httpClient.s = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
      httpClient.t = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
      httpClient.u = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
      httpClient.v_3 = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
      httpClient.d_3.add(new ApiKeyInterceptor());
      OkHttpClient client = new OkHttpClient(httpClient);
      retrofit.f(client);
      Retrofit okRetroClient = retrofit.build();
      this.service = okRetroClient.create(GameService.class);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
