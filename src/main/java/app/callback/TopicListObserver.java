package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.app.AppTopicList;

import app.ui.binding.DetailScrollBinding;

import java.util.ArrayList;

import q.p.s_2;

import u.n.b.f;

/**
 * Helper class for Observer on AppTopicList screen.
 * helper class for rendering list of topic.
 */

public final class TopicListObserver<T> implements s_2<T> {
    public final AppTopicList topicList;

    @Override
    public final void onChanged(T t2) {
        ArrayList arrayList = (ArrayList) t2;
        this.topicList.topicAdapter.q(arrayList);
        DetailScrollBinding binding = this.topicList.binding;

        if (binding != null) {
            RecyclerView recyclerView = binding.list;
            f.d(recyclerView, "binding.topicRecycler");
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            DetailScrollBinding binding2 = this.topicList.binding;

            if (binding2 != null) {
                RecyclerView recyclerView2 = binding2.list;
                f.d(recyclerView2, "binding.topicRecycler");
                recyclerView2.setAdapter(this.topicList.topicAdapter);
                return;
            }
            f.l("binding");
            throw null;
        }
        f.l("binding");
        throw null;
    }

    public TopicListObserver(AppTopicList appTopicList) {
        this.topicList = appTopicList;
    }
}
