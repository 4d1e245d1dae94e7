package app.core;

import java.util.concurrent.TimeUnit;

import app.api.interceptor.ApiKeyInterceptor;
import v.c0;

import x.h0;

/**
 * This is the client that is used in communicate with the wanted API end-points
 * via http REST API
 */
public final class ApiClient {
    public static final Companion companion = new Companion();

    public String hostUrl;

    public h0 retrofit;

    public PlaySearchService playService;

    public TopicService topicService;

    public static volatile ApiClient instance;

    /**
     * This will initialize the api client
     *
     * @param host the target host that we need to get data
     */
    public ApiClient(String host) {
        u.n.b.f.e(host, "hostUrl");

        hostUrl = host;
        final h0.b retrofitBuilder = new h0.b();
        retrofitBuilder.b(hostUrl);
        final i.h.d.j gson;
        retrofitBuilder.a(new x.m0.a.a(gson = new i.h.d.j()));

        // create an instance of OkHttpClient and set timeout
        final c0.b clientBuilder = new c0.b();
        clientBuilder.d_3.add(new ApiKeyInterceptor());

        clientBuilder.s = v.o0.e.b("timeout", 25L , TimeUnit.SECONDS);
        clientBuilder.t = v.o0.e.b("timeout", 25L , TimeUnit.SECONDS);
        clientBuilder.u = v.o0.e.b("timeout", 25L , TimeUnit.SECONDS);
        clientBuilder.v_3 = v.o0.e.b("timeout", 25L , TimeUnit.SECONDS);

        final c0 client;
        retrofitBuilder.f(client = new c0(clientBuilder));
        final h0 built;
        u.n.b.f.d(built = retrofitBuilder.d()
                , "Retrofit.Builder()\n     \u2026lient())\n        .build()");

        retrofit = built;
        playService = retrofit.a(PlaySearchService.class);
        topicService = retrofit.a(TopicService.class);
    }

    public static final class Companion {
        public Companion() {
        }

        public ApiClient getInstance(String host) {
            u.n.b.f.e(host, "hostUrl");

            ApiClient service = ApiClient.instance;
            if (service == null) {
                synchronized (this) {
                    service = ApiClient.instance;
                    if (service == null) {
                        service = new ApiClient(host);
                        ApiClient.instance = service;
                    }
                }
            }
            return service;
        }
    }

}
