/*
 * Holds the state behind a screen of installed apps: LiveData for an app list, a cached list, a
 * Uri and a premium flag, plus the Firestore instance and signed-in user it reads from.
 * Construction launches GetAllAppsCoroutine in the view-model scope. It then either requests the
 * user's document in the Users collection, whose success listener sets the premium flag, or sets
 * the flag false when nobody is signed in. Each of the four action methods builds a task object
 * with this view model, runs it once and returns its result.
 */
package app.myapps;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.InstalledApp;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

public final class MyappsViewModel extends AndroidViewModel {
    /**
     * The application context rather than an activity context, so keeping it here does not tie the
     * view model to one screen's lifetime.
     */
    public final Context appContext;

    public final MutableLiveData<List<InstalledApp>> apps;
    public final MutableLiveData<Uri> uri;
    public MutableLiveData<List<InstalledApp>> cachedApps;
    public final FirebaseFirestore firestore;
    public final FirebaseUser currentUser;
    public final MutableLiveData<Boolean> premium;

    public MyappsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Application appInstance = getApplication();
        Intrinsics.checkNotNullExpressionValue(appInstance, "getApplication<Application>()");
        Context applicationContext = appInstance.getApplicationContext();
        this.appContext = applicationContext;
        this.apps = new MutableLiveData();
        this.uri = new MutableLiveData<>();
        this.cachedApps = new MutableLiveData<>();
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        // Read once at construction, so a later sign-in or sign-out is not reflected here or in
        // the premium check.
        this.currentUser = instance.getCurrentUser();
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        this.premium = new MutableLiveData<>();
        // With the default start mode the work is scheduled at once, and it is cancelled when the
        // view-model scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new GetAllAppsCoroutine(this).invoke(completion));
        // signed-in users get their premium flag from Firestore; everyone else is not premium
        if (this.currentUser != null) {
            FirebaseFirestore firebaseFirestore = this.firestore;
            CollectionReference collection = firebaseFirestore.collection("Users");
            FirebaseUser firebaseUser = this.currentUser;
            // Already non-null by the enclosing check; the call would throw otherwise.
            Intrinsics.checkNotNull(firebaseUser);
            collection.document(firebaseUser.getUid()).get().addOnSuccessListener(new PremiumCheckListener(this));
            // Returning skips the false default below, so premium stays unset until the Firestore
            // read succeeds, and stays unset if it fails.
            return;
        }
        this.premium.setValue(Boolean.FALSE);
    }

    // the bodies of the Kotlin wrappers (GetAllAppsCoroutine, ExtractApkCoroutine, GetUriCoroutine, ClearMyappsCoroutine)
    public final Object getAllAction() {
        // invokeSuspend is called directly with Unit and a null completion, and its Object result
        // is passed back unchanged.
        return new GetAllApps(this, null).invokeSuspend(Unit.INSTANCE);
    }

    public final Object extractApkAction(String apkPath, String appName) {
        return new ExtractApk(this, apkPath, appName, null).invokeSuspend(Unit.INSTANCE);
    }

    public final Object apkUriAction(String apkPath, String appName) {
        return new ApkUriFunction(this, apkPath, appName, null).invokeSuspend(Unit.INSTANCE);
    }

    public final Object clearAction() {
        return new ClearStorage(this, null).invokeSuspend(Unit.INSTANCE);
    }
}
