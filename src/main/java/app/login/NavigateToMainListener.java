/*
 * On success, starts MainActivity, dismisses the login dialog and finishes the login screen so
 * Back won't return to it.
 */
package app.login;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.ui.login_screen;

public final class NavigateToMainListener<TResult> implements OnSuccessListener {

    public final UserDocumentListener parent;

    public NavigateToMainListener(UserDocumentListener parent) {
        this.parent = parent;
    }

    public void onSuccess(Void it) {
        this.parent.loginScreen.startActivity(new Intent(this.parent.loginScreen, MainActivity.class));
        login_screen.getDialog(this.parent.loginScreen).dismiss();
        parent.loginScreen.finish();
    }

    @Override
    public void onSuccess(Object result) {
        this.onSuccess((Void) result);
    }
}
