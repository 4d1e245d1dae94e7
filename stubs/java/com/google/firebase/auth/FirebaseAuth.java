// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication): signs in the local user
// (stubs/firebase.json "users") whose token the credential carries.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubs.FirebaseData;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return FirebaseData.currentUser;
    }

    /**
     * The task is already complete here, unlike Firebase, which completes it after a server round
     * trip.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        synchronized (FirebaseData.class) {
            FirebaseUser user = FirebaseData.users.get(credential.token);
            if (user == null) return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
            FirebaseData.currentUser = user;
            return Tasks.forResult(new AuthResult() { });
        }
    }

    public void signOut() {
        FirebaseData.currentUser = null;
    }
}
