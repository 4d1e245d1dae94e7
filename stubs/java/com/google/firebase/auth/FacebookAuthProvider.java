// Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Authentication): a credential from a Facebook access token.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken);
    }
}
