/*
 * Builds a Retrofit client for one host that parses responses with Gson, sends every request
 * through ApiKeyInterceptor and caps each network phase at 25 seconds, then creates the
 * PlaySearchService and TopicService proxies from it. Companion.getInstance creates one shared
 * client lazily; after that it returns the same client whatever host is passed, so the first host
 * given wins.
 */
package app.core;

import java.util.concurrent.TimeUnit;

import app.api.interceptor.ApiKeyInterceptor;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This is the client that is used in communicate with the wanted API end-points
 * via http REST API
 */
public final class ApiClient {
    public static final Companion companion = new Companion();

    public String hostUrl;

    public Retrofit retrofit;

    public PlaySearchService playService;

    public TopicService topicService;

    /**
     * Written only inside the synchronized block of getInstance; volatile makes the fully built
     * client visible to threads that read it without taking the lock.
     */
    public static volatile ApiClient instance;

    /**
     * This will initialize the api client
     *
     * @param host the target host that we need to get data
     */
    public ApiClient(String host) {
        Intrinsics.checkNotNullParameter(host, "hostUrl");

        hostUrl = host;
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(hostUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));

        // create an instance of OkHttpClient and set timeout
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new ApiKeyInterceptor());

        // callTimeout bounds the whole call end to end, including redirects, while the next three
        // bound each connect, read and write step on its own.
        clientBuilder.callTimeout(25L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(25L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(25L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(25L, TimeUnit.SECONDS);

        retrofitBuilder.client(clientBuilder.build());
        final Retrofit built = retrofitBuilder.build();
        Intrinsics.checkNotNullExpressionValue(built, "Retrofit.Builder()\n     \u2026lient())\n        .build()");

        retrofit = built;
        playService = retrofit.create(PlaySearchService.class);
        // TopicService paths start with '/', so they resolve against the host root and drop any
        // path segment present in hostUrl.
        topicService = retrofit.create(TopicService.class);
    }

    public static final class Companion {
        public Companion() {
        }

        public ApiClient getInstance(String host) {
            Intrinsics.checkNotNullParameter(host, "hostUrl");

            ApiClient client = ApiClient.instance;
            if (client == null) {
                synchronized (this) {
                    // Re-read under the lock so two threads that both saw null do not each build a
                    // client.
                    client = ApiClient.instance;
                    if (client == null) {
                        client = new ApiClient(host);
                        ApiClient.instance = client;
                    }
                }
            }
            return client;
        }
    }

}
