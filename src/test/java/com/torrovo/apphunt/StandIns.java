package com.torrovo.apphunt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.Robolectric;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.GameApiClient;
import app.core.ApiClient;
import app.core.PlaySearchService;
import app.core.TopicService;
import app.ui.ids.MainActivityViewModel;
import stubs.ApiServer;
import stubs.FirebaseData;

/** Starts the stand-ins for the start and the tests, and waits on the main looper. */
public final class StandIns {
    /**
     * Data is loaded first so the host update below has a document to change; returns the API
     * server's address.
     */
    public static String start() {
        FirebaseData.load();
        MainActivityViewModel.instance = null; // the app's shared view model outlives one test's application
        String url = ApiServer.start();
        GameApiClient.baseUrl = url;
        useApi(url);
        // Same url for the game client, the API client and Config/host, so whichever path the app
        // takes reaches this server.
        FirebaseFirestore.getInstance().collection("Config").document("host").update("hostUrl", url);
        return url;
    }

    /** Points the app's API client at url. */
    public static void useApi(String url) {
        // Retrofit answers on the main looper as on a device (it knows Android only by java.vm.name "Dalvik")
        ApiClient client = new ApiClient(url);
        client.retrofit = client.retrofit.newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        // The services are created again from the rebuilt Retrofit; ones from the old instance
        // would keep its callback executor.
        client.playService = client.retrofit.create(PlaySearchService.class);
        client.topicService = client.retrofit.create(TopicService.class);
        ApiClient.instance = client;
    }

    /** A server that answers every request with an error status (404: it has no contexts). */
    public static String errorServer() throws IOException {
        // Port 0 lets the system choose a free port, read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Idles, checks, then sleeps 20 ms so background threads can finish; gives up after 150 rounds
     * and returns false instead of throwing.
     */
    public static boolean idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return false;
    }

    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns even on timeout, so navView may still be null for the caller.
        idleUntil(() -> activity.navView != null);
        return activity;
    }

    /**
     * Signs in with the Facebook token whose user has this uid; an unknown uid signs no one in and
     * throws nothing.
     */
    public static void signIn(String uid) {
        for (Map.Entry<String, FirebaseUser> user : FirebaseData.users.entrySet()) {
            if (user.getValue().getUid().equals(uid)) {
                FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(user.getKey()));
            }
        }
    }
}
