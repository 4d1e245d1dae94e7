/*
 * Builds the topic-list binding, observes TopicViewModel's topic data through TopicListObserver,
 * then calls searchlink to start loading.
 */
package com.torrovo.apphunt.ui.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrovo.apphunt.R;

import app.adapters.TopicAdapter;
import app.callback.TopicListObserver;
import app.callback.TopicViewModel;
import app.ui.binding.AppTopicListBinding;

/**
 * The apps of the topic documents' links.
 */
public final class AppTopicList extends AppCompatActivity {

    public AppTopicListBinding binding;
    public TopicAdapter topicAdapter;
    public TopicViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_topic_list);
        // Only the scroll view, title and recycler are bound; the other three slots stay null.
        binding = new AppTopicListBinding(findViewById(R.id.topic_scroll), null, findViewById(R.id.topic_title), null, findViewById(R.id.topic_recycler), null);
        topicAdapter = new TopicAdapter();
        // The activity-scoped ViewModel survives rotation, yet onCreate still calls searchlink
        // again each time.
        viewModel = new ViewModelProvider(this).get(TopicViewModel.class);
        viewModel.topic.observe(this, new TopicListObserver<>(this));
        viewModel.searchlink();
    }
}
