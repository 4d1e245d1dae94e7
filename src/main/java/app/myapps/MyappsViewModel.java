package app.myapps;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.InstalledApp;

import java.util.List;

import q.p.r_2;

public final class MyappsViewModel extends q.p.a {
    public final Context appContext;

    public final r_2<List<InstalledApp>> apps;
    public final r_2<Uri> uri;
    public r_2<List<InstalledApp>> cachedApps;
    public final FirebaseFirestore firestore;
    public final FirebaseUser currentUser;
    public final r_2<Boolean> premium;

    public MyappsViewModel(Application application) {
        super(application);
        u.n.b.f.e(application, "application");
        Application appInstance = getApplication();
        u.n.b.f.d(appInstance, "getApplication<Application>()");
        Context applicationContext = appInstance.getApplicationContext();
        this.appContext = applicationContext;
        this.apps = new r_2();
        this.uri = new r_2<>();
        this.cachedApps = new r_2<>();
        FirebaseAuth instance = FirebaseAuth.getInstance();
        u.n.b.f.d(instance, "FirebaseAuth.getInstance()");
        this.currentUser = instance.getCurrentUser();
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        u.n.b.f.d(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        this.premium = new r_2<>();
        LoginManager.e.I1(p.a.b.a.a.w0(this), null, null, new GetAllAppsCoroutine(this, null), 3, null);
        // signed-in users get their premium flag from Firestore; everyone else is not premium
        if (this.currentUser != null) {
            FirebaseFirestore firebaseFirestore = this.firestore;
            CollectionReference collection = firebaseFirestore.collection("Users");
            FirebaseUser firebaseUser = this.currentUser;
            u.n.b.f.c(firebaseUser);
            collection.document(firebaseUser.getUid()).get().addOnSuccessListener(new PremiumCheckListener(this));
            return;
        }
        this.premium.i(Boolean.FALSE);
    }
}
