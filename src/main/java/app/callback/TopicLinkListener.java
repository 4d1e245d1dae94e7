package app.callback;

import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.core.LocaleInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TopicLinkListener<TResult> implements OnSuccessListener {
    public final TopicViewModel viewModel;
    public final LocaleInfo query;
    public final ArrayList topics;

    @Override
    public final void onSuccess(Object result) {
        // Launch a lookup for every stored app link.
        Iterator it = ((QuerySnapshot) result).iterator();
        while (it.hasNext()) {
            QueryDocumentSnapshot document = (QueryDocumentSnapshot) it.next();
            String string = document.getString("link");
            Objects.requireNonNull(string);
            LoginManager.e.I1(p.a.b.a.a.w0(this.viewModel), null, null, new TopicLinkSearch(this, LoginManager.e.k2(string, "https://play.google.com/store/apps/details?id=", "", false, 4), document, null), 3, null);
        }
    }

    public TopicLinkListener(TopicViewModel topicViewModel, LocaleInfo localeInfo, ArrayList topicList) {
        this.viewModel = topicViewModel;
        this.query = localeInfo;
        this.topics = topicList;
    }
}
