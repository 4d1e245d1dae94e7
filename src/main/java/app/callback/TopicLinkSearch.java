/*
 * Runs one app lookup as a coroutine body. It asks the topic service, at the host address held in
 * HostUrlHolder, for the app's topic in the listener's country and language. It returns at once,
 * and Retrofit delivers the answer to a callback. On a reply with a body, the callback appends a
 * Topic to the listener's shared list and republishes that list through the view model's LiveData.
 * An empty body or a failed call shows a toast instead.
 */
package app.callback;

import android.widget.Toast;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.torrovo.apphunt.R;

import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.core.TopicService;
import app.model.Topic;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@DebugMetadata(c = "com.torrovo.apphunt.ui.app.TopicViewModel$searchlink$1$1", f = "TopicViewModel.kt", l = {}, m = "invokeSuspend")
public final class TopicLinkSearch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TopicLinkListener listener;
    public final String link;
    public final QueryDocumentSnapshot document;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        // Each invocation runs a fresh copy bound to the given continuation, with the same
        // listener, id and document.
        return new TopicLinkSearch(listener, link, document, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String hostUrl = HostUrlHolder.hostUrl;
        // The host address must be set before any lookup starts; otherwise this throws
        // NullPointerException before any request is made.
        Objects.requireNonNull(hostUrl);
        TopicService topicService = ApiClient.companion.getInstance(hostUrl).topicService;
        String searchLink = this.link;
        LocaleInfo localeInfo = this.listener.locale;
        topicService.getAppTopic(searchLink, localeInfo.country, localeInfo.language).enqueue(new Callback<Topic>() {
            @Override
            public void onResponse(Call<Topic> call, Response<Topic> response) {
                Objects.requireNonNull(response);
                Topic topic = response.body();
                if (topic != null) {
                    ArrayList topics = listener.topics;
                    String icon = topic.getIcon();
                    String name = topic.getName();
                    String rate = topic.getRate();

                    // The stored link is read again from the document, so the topic keeps the full
                    // address and not the stripped id that was sent in the request.
                    String url = document.getString("link");
                    Objects.requireNonNull(url);

                    topics.add(new Topic(icon, name, rate, url));
                    TopicViewModel topicViewModel = listener.viewModel;
                    // The whole list is set again after each append, so observers see topics
                    // arrive one at a time in the order replies come back, not in document order.
                    topicViewModel.topic.setValue(listener.topics);
                    return;
                }

                Toast.makeText(listener.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onFailure(Call<Topic> call, Throwable throwable) {

                Toast.makeText(listener.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();

            }
        });
        return Unit.INSTANCE;
    }

    public TopicLinkSearch(TopicLinkListener topicLinkListener, String link, QueryDocumentSnapshot queryDocumentSnapshot, Continuation completion) {
        super(2, completion);
        this.listener = topicLinkListener;
        this.link = link;
        this.document = queryDocumentSnapshot;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new TopicLinkSearch(listener, link, document, completion);
    }
}
