/*
 * Builds a Retrofit implementation of GameService for the free-to-play games API, backed by an
 * OkHttp client that has uniform timeouts and the header interceptor. The finished proxy is held
 * in a public final field for callers to issue requests through.
 */
package app.api;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GameApiClient {
   public static final GameApiClient.Companion Companion = new GameApiClient.Companion(null);
   /**
    * Mutable and read only inside the constructor, so changing it affects clients built
    * afterwards, not ones that already exist.
    */
   public static String baseUrl = "https://free-to-play-games-database.p.rapidapi.com";
   public final GameService service;

   public GameApiClient() {
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
      retrofitBuilder.baseUrl(baseUrl);
      retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      // each client timeout is set to 25 seconds
      clientBuilder.callTimeout(25L, TimeUnit.SECONDS);
      clientBuilder.connectTimeout(25L, TimeUnit.SECONDS);
      clientBuilder.readTimeout(25L, TimeUnit.SECONDS);
      clientBuilder.writeTimeout(25L, TimeUnit.SECONDS);
      // As a result, every call made through service carries the RapidAPI key and host headers.
      clientBuilder.addInterceptor(new ApiKeyInterceptor());
      retrofitBuilder.client(clientBuilder.build());
      // The returned proxy sends requests relative to baseUrl and decodes response bodies with the
      // Gson converter added above.
      this.service = retrofitBuilder.build().create(GameService.class);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
