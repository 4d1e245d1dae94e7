/*
 * LiveData observer that pushes each topic list into AppTopicList's topicAdapter, then attaches a
 * vertical LinearLayoutManager and that adapter to the binding's list view.
 */
package app.callback;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.app.AppTopicList;

import app.ui.binding.AppTopicListBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for Observer on AppTopicList screen.
 * helper class for rendering list of topic.
 */

public final class TopicListObserver<T> implements Observer<T> {
    public final AppTopicList topicList;

    @Override
    public final void onChanged(T value) {
        // The value must be an ArrayList; a null value is passed to submitList, which clears the
        // shown list.
        ArrayList topics = (ArrayList) value;
        // The list is submitted before the binding is checked, so the adapter is updated even if
        // the throw below follows.
        this.topicList.topicAdapter.submitList(topics);
        AppTopicListBinding binding = this.topicList.binding;

        if (binding != null) {
            RecyclerView recyclerView = binding.list;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.topicRecycler");
            // The layout manager and adapter are set again on every emission, with the activity as
            // context.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.topicList, LinearLayoutManager.VERTICAL, false));
            binding = this.topicList.binding;

            if (binding != null) {
                recyclerView = binding.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.topicRecycler");
                recyclerView.setAdapter(this.topicList.topicAdapter);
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
