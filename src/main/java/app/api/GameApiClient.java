package app.api;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GameApiClient {
   public static final GameApiClient.Companion Companion = new GameApiClient.Companion(null);
   public static String baseUrl = "https://free-to-play-games-database.p.rapidapi.com";
   public final GameService service;

   public GameApiClient() {
      Retrofit.Builder retrofit = new Retrofit.Builder();
      retrofit.baseUrl(baseUrl);
      Gson gson = new Gson();
      retrofit.addConverterFactory(GsonConverterFactory.create(gson));
      OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
      // each client timeout is set to 25 seconds
      httpClient.callTimeout(25L, TimeUnit.SECONDS);
      httpClient.connectTimeout(25L, TimeUnit.SECONDS);
      httpClient.readTimeout(25L, TimeUnit.SECONDS);
      httpClient.writeTimeout(25L, TimeUnit.SECONDS);
      httpClient.addInterceptor(new ApiKeyInterceptor());
      OkHttpClient client = httpClient.build();
      retrofit.client(client);
      Retrofit okRetroClient = retrofit.build();
      this.service = okRetroClient.create(GameService.class);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
