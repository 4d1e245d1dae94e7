package app.callback;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.Topic;

import java.util.ArrayList;

import q.p.r_2;

public final class TopicViewModel extends AndroidViewModel {

    public final Context context;

    public final FirebaseFirestore firestore;
    public r_2<ArrayList<Topic>> topic;

    public final FirebaseUser user;

    public TopicViewModel(Application application) {
        super(application);

        Application app = getApplication();
        Context applicationContext = app.getApplicationContext();
        this.context = applicationContext;
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        this.user = currentUser;
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        this.firestore = firebaseFirestore;
        this.topic = new r_2<>();
    }


}
