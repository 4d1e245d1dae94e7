/*
 * Binds community posts to rows from the each_post layout, with ItemDiffCallback diffing submitted
 * lists. Each bind plays a slide-and-fade entrance, shows an app card only when the post names an
 * app or a link, fills the upvote count and title, and wires five click listeners. Every listener
 * gets the row view, holder, post and the adapter's posts list, so all of them share that one list
 * with the caller; the upvote-dialog and delete listeners also get a Firestore instance, and
 * delete gets a dialog builder.
 */
package app.adapters;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppCommunity;
import app.ui.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PostAdapter extends ListAdapter<AppCommunity, PostAdapter.PostHolder> {
    public static final class PostHolder extends RecyclerView.ViewHolder {
        public PostHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @NotNull
    @Override
    public PostAdapter.PostHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_post, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…each_post, parent, false)");
        return new PostAdapter.PostHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull PostAdapter.PostHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rows come from the list given to submitList, not from the posts field; the two are
        // separate objects unless the caller keeps them in step.
        AppCommunity post = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(post, "getItem(position)");
        View view = holder.itemView;
        // The set shares one interpolator, and the 500 ms set on it applies to both parts: the row
        // starts 50 px above its place at half opacity and ends in place at full opacity.
        AnimationSet animation = new AnimationSet(true);
        Animation trans = new TranslateAnimation(0.0F, 0.0F, -50.0F, 0.0F);
        Animation fadeIn = new AlphaAnimation(0.5F, 1.0F);
        animation.addAnimation(trans);
        animation.addAnimation(fadeIn);
        animation.setDuration(500L);
        // This runs on every bind, so a row replays the entrance each time it is scrolled back
        // into view.
        view.findViewById(ViewIds.post_layout).startAnimation(animation);
        // The card shows when either field is non-empty; for example a post with a link but no app
        // name still shows the card, with an empty name.
        if (!Intrinsics.areEqual(post.getApp_name(), "") || !Intrinsics.areEqual(post.getApp_link(), "")) {
            view.findViewById(ViewIds.post_card).setVisibility(View.VISIBLE);
            TextView nameView = view.findViewById(ViewIds.post_app_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "post_app_name");
            nameView.setText(post.getApp_name());
            TextView summaryView = view.findViewById(ViewIds.post_app_summary);
            Intrinsics.checkNotNullExpressionValue(summaryView, "post_app_summary");
            // Unescapes "&amp;" in the summary text
            summaryView.setText(StringsKt.replace(post.getApp_summary(), "&amp;", "&", false));
            Intrinsics.checkNotNullExpressionValue(Glide.with(view.getContext()).load(post.getApp_icon())
                    .into((CircleImageView)view.findViewById(ViewIds.post_app_icon)),
                    "Glide.with(context).load…icon).into(post_app_icon)");
        } else {
            // Hiding the card here keeps a recycled row from still showing the previous post's app
            // card.
            CardView card = view.findViewById(ViewIds.post_card);
            Intrinsics.checkNotNullExpressionValue(card, "post_card");
            card.setVisibility(View.GONE);
        }

        // A fresh builder is made on each bind and handed only to the delete listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        TextView upvoteCount = view.findViewById(ViewIds.post_upvote_count);
        Intrinsics.checkNotNullExpressionValue(upvoteCount, "post_upvote_count");
        // getUpvote returns the count as text, as the parseInt call in UpvoteClickListener shows,
        // so it is shown directly.
        upvoteCount.setText(post.getUpvote());
        TextView title = view.findViewById(ViewIds.post_title);
        Intrinsics.checkNotNullExpressionValue(title, "post_title");
        title.setText(post.getTitle());
        // Listeners are replaced on every bind so each captures the current post; all five share
        // the posts list passed to the constructor.
        view.findViewById(ViewIds.post_share_community).setOnClickListener(new ShareClickListener(view, holder, post, posts));
        view.findViewById(ViewIds.post_comment_community).setOnClickListener(new CommunityClickListener(view, holder, post, posts));
        view.findViewById(ViewIds.post_card).setOnClickListener(new StoreLinkClickListener(view, holder, post, posts));
        view.findViewById(ViewIds.post_layout).setOnClickListener(new UpvoteDialogClickListener(view, firestore, holder, post, posts));
        view.findViewById(ViewIds.delete_post).setOnClickListener(new DeleteAppClickListener(view, builder, firestore, holder, post, posts));
    }

    /**
     * The list is stored by reference and not submitted, so rows appear only after the caller also
     * calls submitList.
     */
    public PostAdapter(@NotNull ArrayList<AppCommunity> list) {
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(list, "list");
        this.posts = list;
    }

    /**
     * Shared by reference with the caller and with every click listener this adapter creates.
     */
    public final ArrayList<AppCommunity> posts;
}
