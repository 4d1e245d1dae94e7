/*
 * Loads the API host setting and reports the outcome as a Boolean in hostLoaded.
 */
package app.ui.ids;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;

import app.core.HostFailureListener;
import app.core.HostSuccessListener;
import app.core.HostUrlHolder;
import app.core.HostUrlSaver;
import app.core.PrefsStore;
import kotlin.Unit;

/**
 * The main screen's shared view model: it gets the API host from the config document.
 */
public final class MainActivityViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();

    public static volatile MainActivityViewModel instance;

    public final MutableLiveData<Boolean> hostLoaded = new MutableLiveData<>();

    public MainActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Sets the preferences store on HostUrlHolder before starting the fetch, so it is in place by
     * the time either listener runs; each call replaces that store. The success and failure
     * listeners both feed the same saver, whose callback writes the outcome into hostLoaded, which
     * HostLoadObserver watches.
     */
    public void loadHost() {
        HostUrlHolder.prefs = new PrefsStore(getApplication(), "AppHunt", Context.MODE_PRIVATE);
        HostUrlSaver saver = new HostUrlSaver(loaded -> {
            // setValue must run on the main thread; Firestore delivers task listeners there when
            // no executor is given.
            hostLoaded.setValue(loaded);
            return Unit.INSTANCE;
        });
        FirebaseFirestore.getInstance().collection("Config").document("host").get()
                .addOnSuccessListener(new HostSuccessListener(saver))
                .addOnFailureListener(new HostFailureListener(saver));
    }

    public static final class Companion {
    }
}
