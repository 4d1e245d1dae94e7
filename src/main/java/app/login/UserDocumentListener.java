/*
 * Decides where a signed-in user goes once their user document has been fetched. If the document
 * is missing, it creates one in the Users collection keyed by the user's uid, and the next step is
 * left to NavigateToMainListener or LoginFailureListener. If the document exists, it opens
 * MainActivity, dismisses the login dialog and finishes the login screen.
 */
package app.login;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.MainActivity;
import com.torrovo.apphunt.ui.login_screen;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserDocumentListener<TResult> implements OnSuccessListener {

    public UserDocumentListener(login_screen loginScreen, FirebaseUser user, FirebaseFirestore firestore) {
        this.loginScreen = loginScreen;
        this.user = user;
        this.firestore = firestore;
    }

    public void onSuccess(DocumentSnapshot document) {
        if (!document.exists()) {
            // first sign-in: create the user's document before opening the main screen
            this.firestore.collection("Users").document(this.user.getUid()).set(MapsKt.hashMapOf(new Pair[]{new Pair<>("id", this.user.getUid()), new Pair<>("name", this.user.getDisplayName()), new Pair<>("url", this.user.getPhotoUrl() == null ? "" : this.user.getPhotoUrl().toString()), new Pair<>("premium", Boolean.FALSE)})).addOnSuccessListener(new NavigateToMainListener(this)).addOnFailureListener(new LoginFailureListener(this));
        } else {
            // Finishing removes the login screen from the back stack. The dialog is dismissed
            // first so it does not outlive its activity.
            this.loginScreen.startActivity(new Intent(this.loginScreen, MainActivity.class));
            login_screen.getDialog(loginScreen).dismiss();
            loginScreen.finish();
        }
    }

    /**
     * The raw OnSuccessListener interface delivers an Object. The cast assumes the task yields a
     * DocumentSnapshot and throws ClassCastException otherwise.
     */
    @Override
    public void onSuccess(Object result) {
        this.onSuccess((DocumentSnapshot) result);
    }

    public final login_screen loginScreen;

    public final FirebaseUser user;

    public final FirebaseFirestore firestore;
}
