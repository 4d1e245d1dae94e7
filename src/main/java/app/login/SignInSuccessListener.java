/*
 * Finishes a Firebase sign-in: on success stores the current user on the login screen and passes
 * it to handleSignedInUser; otherwise toasts a failure.
 */
package app.login;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.torrovo.apphunt.ui.login_screen;

public final class SignInSuccessListener<TResult> implements OnCompleteListener<AuthResult> {

    public final login_screen loginScreen;

    public SignInSuccessListener(login_screen loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Reads the signed-in user from auth only after success, storing it before handing it
            // on.
            loginScreen.user = loginScreen.auth.getCurrentUser();
            login_screen.handleSignedInUser(loginScreen, loginScreen.user);
        } else {
            Toast.makeText(this.loginScreen, "Authentication failed ", Toast.LENGTH_LONG).show();
        }

    }
}
