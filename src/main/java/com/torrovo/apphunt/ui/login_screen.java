/*
 * Signs a user in with Facebook and then looks up that user's Firestore record. onCreate prepares
 * the login dialog, registers FacebookLoginCallback with LoginManager through a CallbackManager,
 * and routes the button to logIn(). The Facebook result returns through onActivityResult, which
 * must reach callbackManager for the callback to run. handleSignedInUser then reads Users/<uid>
 * and passes the snapshot to UserDocumentListener together with the user and the firestore
 * instance.
 */
package com.torrovo.apphunt.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.R;

import java.util.Arrays;

import app.login.FacebookLoginCallback;
import app.login.UserDocumentListener;

/**
 * The sign-in screen: Facebook login, then Firebase sign-in with its token.
 */
public final class login_screen extends AppCompatActivity {
    public FirebaseAuth auth;
    public FirebaseUser user;
    public Dialog dialog;
    public CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        auth = FirebaseAuth.getInstance();
        // The dialog only gets its layout here; getDialog exposes it to other classes.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.login_dialog);
        callbackManager = CallbackManager.Factory.create();
        // Registration must come before logIn, because LoginManager delivers its result to the
        // callback registered at that time.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
        findViewById(R.id.facebook_login).setOnClickListener(new FacebookLoginClickListener(this));
    }

    public void logIn() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static Dialog getDialog(login_screen screen) {
        return screen.dialog;
    }

    public static void handleSignedInUser(login_screen screen, FirebaseUser user) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // user must be non-null, because its uid names the document; the Users collection is
        // therefore keyed by Firebase uid, and only a successful read is handled.
        firestore.collection("Users").document(user.getUid()).get()
                .addOnSuccessListener(new UserDocumentListener(screen, user, firestore));
    }
}
