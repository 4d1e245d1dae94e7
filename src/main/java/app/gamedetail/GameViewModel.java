/*
 * Holds the shared state for the game screens: the application context that listeners in this
 * package use for toasts, a LiveData for Firestore-loaded games and one for a premium flag. On
 * construction it reads the signed-in Firebase user. With a user, it fetches that user's document
 * from the Users collection and hands the result to PremiumCheckListener; without one, it sets
 * premium to false at once.
 */
package app.gamedetail;

import androidx.lifecycle.MutableLiveData;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.core.Flags;
import app.model.AppGame;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GameViewModel extends AndroidViewModel {
    /**
     * Application context, which outlives any single activity, so late network callbacks can still
     * show toasts.
     */
    public final Context context;
    public MutableLiveData<ArrayList<AppGame>> gamesLiveData;
    public final MutableLiveData<Boolean> premiumLiveData;
    public final FirebaseFirestore firestore;
    public final FirebaseUser user;

    public GameViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.context = app.getApplicationContext();
        this.gamesLiveData = new MutableLiveData<>();
        this.premiumLiveData = new MutableLiveData<>();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
        this.user = firebaseAuth.getCurrentUser();
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseFirestore, "FirebaseFirestore.getInstance()");
        this.firestore = firebaseFirestore;
        if (this.user != null) {
            CollectionReference collection = this.firestore.collection("Users");
            FirebaseUser firebaseUser = this.user;
            Intrinsics.checkNotNull(firebaseUser);
            collection.document(firebaseUser.getUid()).get().addOnSuccessListener(new PremiumCheckListener(this));
            return;
        }
        // Only the signed-out path sets premium synchronously; with a user, premiumLiveData stays
        // unset until the Firestore read succeeds, and a failed read leaves it unset because no
        // failure listener is added.
        this.premiumLiveData.setValue(false);
        Flags.enabled = false;
    }
}
