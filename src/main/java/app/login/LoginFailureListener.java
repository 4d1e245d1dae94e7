/*
 * Reports a failed task with a long toast of the exception text, then dismisses the login screen's
 * dialog.
 */
package app.login;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.torrovo.apphunt.ui.login_screen;

public final class LoginFailureListener implements OnFailureListener {

    public final UserDocumentListener parent;

    public LoginFailureListener(UserDocumentListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onFailure(Exception e) {
        // The parent UserDocumentListener supplies the login screen used as the toast context.
        Toast.makeText(parent.loginScreen, e.toString(), Toast.LENGTH_LONG).show();
        login_screen.getDialog(parent.loginScreen).dismiss();
    }
}
