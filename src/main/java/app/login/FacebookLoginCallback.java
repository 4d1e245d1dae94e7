/*
 * Receives the result of a Facebook login. On success it shows the login screen's dialog with a
 * transparent window background, exchanges the Facebook access token for a Firebase credential and
 * signs in with it, leaving the outcome to CredentialSignInListener. Cancel and error each show a
 * short toast and dismiss the dialog.
 */
package app.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.torrovo.apphunt.ui.login_screen;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final login_screen loginScreen;

    public FacebookLoginCallback(login_screen loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Window window = login_screen.getDialog(loginScreen).getWindow();
        // getWindow can return null; checkNotNull then throws here instead of failing on the next
        // line.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        login_screen.getDialog(loginScreen).show();

        AccessToken token = loginResult.getAccessToken();
        Log.d("token", "handleFacebookAccessToken");
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        // Registering with the activity scopes the listener to login_screen, so the Tasks API
        // drops it when that activity stops.
        loginScreen.auth.signInWithCredential(credential).addOnCompleteListener(loginScreen, new CredentialSignInListener(loginScreen));
        Log.d("success", loginResult.toString());
    }

    @Override
    public void onCancel() {
        Toast.makeText(this.loginScreen.getBaseContext(), "Login cancelled", Toast.LENGTH_SHORT).show();
        login_screen.getDialog(loginScreen).dismiss();
    }

    @Override
    public void onError(FacebookException error) {
        Log.d("error", error.toString());
        Toast.makeText(loginScreen.getBaseContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        login_screen.getDialog(loginScreen).dismiss();
    }
}
