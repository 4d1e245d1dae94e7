package app.setting.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.torrovo.apphunt.ui.login_screen;
import com.torrovo.apphunt.ui.setting.SettingFragment;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final SettingFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Signing out first means the login screen starts with no current Firebase user.
        FirebaseAuth.getInstance().signOut();
        fragment.requireContext().startActivity(new Intent(fragment.getContext(), login_screen.class));
        // Finishing the activity after starting the login screen means pressing Back from the
        // login screen does not return to this activity.
        fragment.requireActivity().finish();
    }

    public LogoutClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }
}
