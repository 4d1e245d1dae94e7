// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication): a local user of stubs/firebase.json.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Unlike Firebase's abstract FirebaseUser, a concrete class of four given strings.
 */
public class FirebaseUser {
    private final String uid, displayName, email, photoUrl;

    public FirebaseUser(String uid, String displayName, String email, String photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
