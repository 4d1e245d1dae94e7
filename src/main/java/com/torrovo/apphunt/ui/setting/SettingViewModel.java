/*
 * Holds the settings screen's state: whether the user is premium, and a list of AppCommunity
 * items. On construction it reads Users/<uid> and hands the snapshot to PremiumCheckListener;
 * without a signed-in user, premium becomes false at once.
 */
package com.torrovo.apphunt.ui.setting;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.AppCommunity;
import app.setting.listeners.PremiumCheckListener;

import java.util.ArrayList;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SettingViewModel extends AndroidViewModel {
    public final Context context;
    public final FirebaseFirestore firestore;
    public final FirebaseUser user;
    public final MutableLiveData<Boolean> premium;
    public final MutableLiveData<ArrayList<AppCommunity>> apps;

    public SettingViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        firestore = FirebaseFirestore.getInstance();
        user = FirebaseAuth.getInstance().getCurrentUser();
        premium = new MutableLiveData<>();
        apps = new MutableLiveData<>();
        // With a user, premium stays unset until the read succeeds; a failed read posts nothing,
        // because only a success listener is attached.
        if (user != null)
            firestore.collection("Users").document(user.getUid()).get().addOnSuccessListener(new PremiumCheckListener(this));
        else
            premium.setValue(Boolean.FALSE);
    }
}
