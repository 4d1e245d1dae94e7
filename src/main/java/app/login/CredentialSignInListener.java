/*
 * Completes a Firebase sign-in with a credential. On success it stores the signed-in user on the
 * login screen and passes that user to handleSignedInUser. On failure it shows a toast, logs the
 * task's exception and dismisses the login screen's dialog.
 */
package app.login;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.torrovo.apphunt.ui.login_screen;

public final class CredentialSignInListener<TResult> implements OnCompleteListener<AuthResult> {

    public final login_screen loginScreen;

    public CredentialSignInListener(login_screen loginScreen) {
        this.loginScreen = loginScreen;

    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // The user is stored before the handler runs, so the screen's user field is already
            // set when that handler is called.
            loginScreen.user = loginScreen.auth.getCurrentUser();
            login_screen.handleSignedInUser(loginScreen, loginScreen.user);
        } else {
            Toast.makeText(loginScreen.getBaseContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
            Log.w("error", "signInWithCredential:failure", task.getException());
            login_screen.getDialog(loginScreen).dismiss();
        }

    }
}
