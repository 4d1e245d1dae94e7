/*
 * Adds two fixed headers to every request passing through the OkHttp chain, then continues the
 * chain with the rebuilt request and returns its response.
 */
package app.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lightweight interceptor to add the API key to API calls.
 */
public final class ApiKeyInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends instead of replacing, so a request that already carries either header
        // ends up sending both values.
        Request request = chain.request().newBuilder()
                .addHeader("AppHuntKey", "YOUR_API_KEY")
                .addHeader("User-Agent", "AppHunt-Mobile")
                .build();
        return chain.proceed(request);
    }
}
