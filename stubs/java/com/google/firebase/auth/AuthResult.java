// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication): the result of a sign-in.
package com.google.firebase.auth;

/**
 * No getUser() here, unlike Firebase's AuthResult.
 */
public interface AuthResult {
}
