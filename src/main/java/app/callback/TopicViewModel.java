/*
 * Holds the topic list as LiveData and starts filling it. searchlink reads the Topics collection
 * and hands the documents to a TopicLinkListener, whose lookups append to a list and publish it
 * here.
 */
package app.callback;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.core.LocaleInfo;
import app.model.Topic;

import java.util.ArrayList;


public final class TopicViewModel extends AndroidViewModel {

    public final Context context;

    public final FirebaseFirestore firestore;
    public MutableLiveData<ArrayList<Topic>> topic;

    public final FirebaseUser user;

    public TopicViewModel(Application application) {
        super(application);

        Application app = getApplication();
        this.context = app.getApplicationContext();
        this.user = FirebaseAuth.getInstance().getCurrentUser();
        this.firestore = FirebaseFirestore.getInstance();
        this.topic = new MutableLiveData<>();
    }

    public final void searchlink() {
        // Each call gives its lookups a new empty list, so results from earlier calls are not
        // carried over into it.
        this.firestore.collection("Topics").get().addOnSuccessListener(new TopicLinkListener(this, new LocaleInfo(), new ArrayList()));
    }


}
