/*
 * Holds the signed-in user, the Firestore instance and the application context that the share
 * listeners read, and exposes share progress as LiveData of ApiResult. shareApp starts an
 * asynchronous lookup of the app by id with the device's country and language, and ShareCallback
 * carries on from the reply.
 */
package app.community.share;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.model.ApiResult;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ShareViewModel extends AndroidViewModel {
    public final Context context;
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;
    public MutableLiveData<ApiResult> state;

    public ShareViewModel(Application application) {
        super(application);
        context = getApplication().getApplicationContext();
        // This is read once at construction, and ShareCallback later reads the name, uid and photo
        // from this field.
        user = FirebaseAuth.getInstance().getCurrentUser();
        firestore = FirebaseFirestore.getInstance();
        state = new MutableLiveData<>();
        state.setValue(ApiResult.Loading.INSTANCE);
    }

    public void shareApp(String title, String appId) {
        // Resets the state from the initial Loading to Empty before each request, and the
        // callbacks then replace it with Success or Error.
        state.setValue(ApiResult.Empty.INSTANCE);
        LocaleInfo locale = new LocaleInfo();
        ApiClient.companion.getInstance(HostUrlHolder.hostUrl).playService.getApp(appId, locale.country, locale.language)
                .enqueue(new ShareCallback(this, title, appId));
    }
}
