/*
 * Lists Topic items from the each_topic layout, diffed by TopicItemDiff. Each bind loads the icon,
 * shows the name and a rate with a star, and gives the row and its install button each a
 * TopicClickListener over the same view and topic, told apart by a leading integer.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Topic;
import app.ui.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import unnamed.TopicClickListener;

public final class TopicAdapter extends ListAdapter<Topic, TopicAdapter.TopicHolder> {
    public static final class TopicHolder extends RecyclerView.ViewHolder {
        public TopicHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @NotNull
    @Override
    public TopicAdapter.TopicHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_topic, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…ach_topic, parent, false)");
        return new TopicAdapter.TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull TopicHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the submitted list; a null entry fails the check that follows.
        Topic topic = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(topic, "getItem(position)");
        View view = holder.itemView;
        // The icon goes into a plain ImageView, where the other adapters use a circular image
        // view.
        Glide.with(view.getContext()).load(topic.getIcon()).into((ImageView)view.findViewById(ViewIds.topic_icon));
        TextView name = view.findViewById(ViewIds.topic_name);
        Intrinsics.checkNotNullExpressionValue(name, "topic_name");
        name.setText(topic.getName());
        TextView rate = view.findViewById(ViewIds.topic_rate);
        Intrinsics.checkNotNullExpressionValue(rate, "topic_rate");
        // The rate is turned to text by concatenation; for example a rate of 4 shows as "4 ⭑".
        rate.setText(topic.getRate() + " ⭑");
        // The first argument selects which of the listener's actions runs
        view.findViewById(ViewIds.topic_layout).setOnClickListener(new TopicClickListener(0, view, topic));
        // The install button gets 1 and the whole row gets 0; swapping the values would swap what
        // each tap does.
        view.findViewById(ViewIds.topic_install).setOnClickListener(new TopicClickListener(1, view, topic));
    }

    public TopicAdapter() {
        // TopicItemDiff decides which rows change when a new list is submitted.
        super(new TopicItemDiff());
    }
}
