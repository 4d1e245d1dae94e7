// Stand-in for com.facebook.login.LoginManager (Facebook Login): logging in hands the registered callback,
// on the main looper, an access token for the local user named by userToken (stubs/firebase.json "users").
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    /** The token of the local user who logs in; the first user of the data file after FirebaseData.load(); null cancels. */
    public static String userToken;
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target = callback;
        final String token = userToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null) return;
            if (token == null) target.onCancel();
            else target.onSuccess(new LoginResult(new AccessToken(token)));
        });
    }

    public void logOut() {
    }
}
