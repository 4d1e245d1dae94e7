/*
 * Backs the full app type screen. The constructor decides the premium LiveData. With a signed-in
 * user it reads that user's document in the "Users" collection and lets FullTypePremiumListener
 * handle success; with no user it sets premium to false at once. getType starts a FullTypeLoader
 * in viewModelScope and returns a new LiveData that the loader fills later.
 */
package app.ui.fulltype;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.core.LocaleInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FullTypeViewModel extends AndroidViewModel {
    /**
     * Application context, which FullTypeLoader uses for its failure toasts.
     */
    public final Context context;
    public final FirebaseFirestore firestore;
    /**
     * Captured once at construction, so a sign-in or sign-out that happens later is not reflected.
     */
    public final FirebaseUser user;
    /**
     * Unlike the other fields, this one is not final. Observers bound to one LiveData instance
     * don't see values set on a replacement instance.
     */
    public MutableLiveData<Boolean> premium;

    public FullTypeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.context = app.getApplicationContext();
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseFirestore, "FirebaseFirestore.getInstance()");
        this.firestore = firebaseFirestore;
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
        this.user = firebaseAuth.getCurrentUser();
        this.premium = new MutableLiveData<>();
        MutableLiveData<Boolean> premiumData = this.premium;
        if (this.user != null) {
            CollectionReference collectionReference = this.firestore.collection("Users");
            FirebaseUser firebaseUser = this.user;
            Intrinsics.checkNotNull(firebaseUser);
            // Only success is handled. If the read fails, premium never gets a value.
            collectionReference.document(firebaseUser.getUid()).get().addOnSuccessListener(new FullTypePremiumListener(this));
        } else {
            Boolean value = Boolean.valueOf(false);
            premiumData.setValue(value);
        }
    }

    /**
     * Each call returns a fresh, empty LiveData and starts a new request, so callers must observe
     * the instance this call returns. Two calls give two independent loads. A new LocaleInfo is
     * taken per call.
     */
    public final MutableLiveData getType(String type) {
        MutableLiveData liveData = new MutableLiveData<>();
        // The loader is launched in viewModelScope, which is cancelled when the view model is
        // cleared. The LiveData is returned before any response arrives.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FullTypeLoader(this, type, new LocaleInfo(), liveData, null));
        return liveData;
    }
}
