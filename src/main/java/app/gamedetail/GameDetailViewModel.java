/*
 * Holds the game detail screen's state: a premium LiveData, a detail LiveData and the application
 * context used for toasts. The constructor decides premium. With a signed-in user it reads that
 * user's document in the "Users" collection and lets GameDetailPremiumListener handle success;
 * with no user it sets premium to false at once. loadApp launches a GameDetailLoader in
 * viewModelScope, which fills detail once the response arrives.
 */
package app.gamedetail;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.GameDetail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GameDetailViewModel extends AndroidViewModel {
    /**
     * Application context, which the loader and callbacks use for toasts.
     */
    public final Context context;
    public final MutableLiveData<Boolean> premium;
    /**
     * Captured once at construction, so a sign-in or sign-out that happens later is not reflected
     * here.
     */
    public final FirebaseUser currentUser;
    public final FirebaseFirestore firestore;
    /**
     * Written by GameDetailLoader and observed by the screen through GameDetailBinder.
     */
    public final MutableLiveData<GameDetail> detail;

    public GameDetailViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.context = app.getApplicationContext();
        this.premium = new MutableLiveData<>();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
        this.currentUser = firebaseAuth.getCurrentUser();
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseFirestore, "FirebaseFirestore.getInstance()");
        this.firestore = firebaseFirestore;
        this.detail = new MutableLiveData<>();
        if (this.currentUser != null) {
            CollectionReference collectionReference = this.firestore.collection("Users");
            FirebaseUser firebaseUser = this.currentUser;
            Intrinsics.checkNotNull(firebaseUser);
            // Only success is handled. If the read fails, premium never receives a value, and its
            // observers are never called.
            collectionReference.document(firebaseUser.getUid()).get().addOnSuccessListener(new GameDetailPremiumListener(this));
        } else {
            this.premium.setValue(Boolean.FALSE);
        }
    }

    // loads the app's details into `detail` (GameDetailLoader, in the view model's scope)
    public final void loadApp(String id) {
        // Each call starts a separate load in viewModelScope, which is cancelled when the view
        // model is cleared. With overlapping calls, the response that arrives last sets detail.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameDetailLoader(this, id, null));
    }
}
