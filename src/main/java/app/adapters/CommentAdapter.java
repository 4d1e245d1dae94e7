/*
 * Binds AppComment items into each_comment rows for a RecyclerView. ListAdapter with
 * AppCommentItemDiff decides which rows change when a new list is submitted. Each bind fills the
 * icon, name, text and date from the item. It then subscribes the row to the commenter's premium
 * LiveData from CommentViewModel, observed under the activity's lifecycle, with a
 * CommentPremiumBadgeObserver drawing the badge into that row's view.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import java.text.SimpleDateFormat;

import app.comment.CommentViewModel;
import app.model.AppComment;

/**
 * The comment list of the comment page (each_comment): icon, name, date, text and the commenter's premium badge.
 */
public final class CommentAdapter extends ListAdapter<AppComment, CommentAdapter.CommentHolder> {
    public static final class CommentHolder extends RecyclerView.ViewHolder {
        /**
         * The premium LiveData the row is observing. It is null until the first bind and is kept
         * so that a later bind can detach from it.
         */
        public LiveData<Boolean> premium;

        public CommentHolder(View itemView) {
            super(itemView);
        }
    }

    public final AppCompatActivity activity;
    public final CommentViewModel model;

    public CommentAdapter(AppCompatActivity activity, CommentViewModel model) {
        super(new AppCommentItemDiff());
        this.activity = activity;
        this.model = model;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        // The date row shows month and day only, in the default locale, so a comment dated 5 March
        // reads "03-05" with no year.
        AppComment comment = getItem(position);
        View view = holder.itemView;
        Glide.with(view.getContext()).load(comment.getIcon()).into((ImageView) view.findViewById(R.id.comment_icon));
        ((TextView) view.findViewById(R.id.comment_username)).setText(comment.getName());
        ((TextView) view.findViewById(R.id.comment_text)).setText(comment.getContent());
        ((TextView) view.findViewById(R.id.comment_date)).setText(new SimpleDateFormat("MM-dd").format(comment.getDate()));
        if (holder.premium != null) holder.premium.removeObservers(activity); // the row's observer of its last bind
        // A recycled row switches to the new commenter's flag. Using the activity as owner stops
        // updates once the activity is destroyed.
        holder.premium = model.getPremium(comment.getUserid());
        holder.premium.observe(activity, new CommentPremiumBadgeObserver<>(view));
    }
}
