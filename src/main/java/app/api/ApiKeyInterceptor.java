/*
 * Stamps each outgoing request with two fixed RapidAPI headers before handing it down the OkHttp
 * chain, so callers never set the key or host themselves.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Request.Builder builder = chain.request().newBuilder();
      // adds the RapidAPI headers to the request's header builder
      builder.addHeader("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY");
      builder.addHeader("X-RapidAPI-Host", "free-to-play-games-database.p.rapidapi.com");
      Request request = builder.build();
      // The rebuilt request is sent on, not the original, so the added headers reach the server.
      return chain.proceed(request);
   }
}
