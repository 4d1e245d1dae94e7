/*
 * Holds the Firebase handles that the comment screen's coroutines use, and starts those coroutines
 * in the view model's scope, so they are cancelled when the view model is cleared. The constructor
 * reads the application context, the signed-in user and the Firestore instance once. The loaders,
 * uploaders and the send action then use these fields instead of looking them up again. Each
 * public method only launches a loader and returns at once.
 */
package app.comment;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.AppComment;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CommentViewModel extends AndroidViewModel {
    public final Context context;
    /**
     * Read once at construction and never refreshed, so it stays null if nobody was signed in at
     * that moment; the upload step dereferences it and throws in that case.
     */
    public final FirebaseUser currentUser;
    public final FirebaseFirestore firestore;
    
    public final MutableLiveData<ArrayList<AppComment>> comments;

    public CommentViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        
        Application appInstance = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(appInstance, "getApplication<Application>()");
        context = appInstance.getApplicationContext();
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        currentUser = instance.getCurrentUser();
        
        final FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestoreInstance, "FirebaseFirestore.getInstance()");
        
        firestore = firestoreInstance;
        
        comments = new MutableLiveData<>();
    }

    public void getAppcomment(String appId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppCommentLoader(this, appId, new ArrayList(), null));
    }

    public void getcomment(String id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommunityCommentLoader(this, id, new ArrayList(), null));
    }

    public LiveData<Boolean> getPremium(String userId) {
        // Each call gets a new LiveData, so each caller observes only its own lookup; it holds no
        // value until PremiumStatusLoader sets one.
        MutableLiveData<Boolean> premium = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumStatusLoader(this, userId, premium, null));
        return premium;
    }
}
