/*
 * Calls the login screen's logIn when the attached view is clicked.
 */
package com.torrovo.apphunt.ui;

import android.view.View;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final login_screen loginScreen;

    public FacebookLoginClickListener(login_screen loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public void onClick(View view) {
        loginScreen.logIn();
    }
}
