/*
 * Handles the result of a Firestore query over stored app links by starting one coroutine per
 * document, in the view model's scope, that looks the app up by its store id. The view model, the
 * locale and one topic list are shared by every lookup it starts.
 */
package app.callback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.core.LocaleInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TopicLinkListener<TResult> implements OnSuccessListener {
    public final TopicViewModel viewModel;
    public final LocaleInfo locale;
    public final ArrayList topics;

    @Override
    public final void onSuccess(Object result) {
        // Launch a lookup for every stored app link.
        Iterator it = ((QuerySnapshot) result).iterator();
        while (it.hasNext()) {
            QueryDocumentSnapshot document = (QueryDocumentSnapshot) it.next();
            String url = document.getString("link");
            Objects.requireNonNull(url);
            // The store address prefix is cut off to leave the app id, and a link without that
            // prefix goes on whole. The document goes along so the saved topic keeps the full
            // link.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopicLinkSearch(this, StringsKt.replace(url, "https://play.google.com/store/apps/details?id=", "", false), document, null));
        }
    }

    public TopicLinkListener(TopicViewModel topicViewModel, LocaleInfo localeInfo, ArrayList topicList) {
        this.viewModel = topicViewModel;
        this.locale = localeInfo;
        this.topics = topicList;
    }
}
