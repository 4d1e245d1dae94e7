// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication): carries the sign-in token.
package com.google.firebase.auth;

public class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
