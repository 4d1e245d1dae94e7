package app.callback;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.app.AppTopicList;

import app.ui.binding.DetailScrollBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for Observer on AppTopicList screen.
 * helper class for rendering list of topic.
 */

public final class TopicListObserver<T> implements Observer<T> {
    public final AppTopicList topicList;

    @Override
    public final void onChanged(T t2) {
        ArrayList arrayList = (ArrayList) t2;
        this.topicList.topicAdapter.submitList(arrayList);
        DetailScrollBinding binding = this.topicList.binding;

        if (binding != null) {
            RecyclerView recyclerView = binding.list;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.topicRecycler");
            recyclerView.setLayoutManager(new LinearLayoutManager(this.topicList, LinearLayoutManager.VERTICAL, false));
            DetailScrollBinding binding2 = this.topicList.binding;

            if (binding2 != null) {
                RecyclerView recyclerView2 = binding2.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.topicRecycler");
                recyclerView2.setAdapter(this.topicList.topicAdapter);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public TopicListObserver(AppTopicList appTopicList) {
        this.topicList = appTopicList;
    }
}
