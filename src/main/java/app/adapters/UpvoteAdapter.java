/*
 * Lists the users who upvoted as rows from the each_upvote layout, diffed by UserItemDiff. Each
 * bind loads the user's icon into a circular image and writes the user name followed by a fixed
 * upvote message.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.UpvoteMember;
import app.ui.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UpvoteAdapter extends ListAdapter<UpvoteMember, UpvoteAdapter.UpvoteHolder> {
    public static final class UpvoteHolder extends RecyclerView.ViewHolder {
        public UpvoteHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @NotNull
    @Override
    public UpvoteAdapter.UpvoteHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so RecyclerView can attach the row while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_upvote, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…ch_upvote, parent, false)");
        return new UpvoteAdapter.UpvoteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull UpvoteAdapter.UpvoteHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list last given to submitList; a null entry fails the following check.
        UpvoteMember upvote = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(upvote, "getItem(position)");
        View view = holder.itemView;
        // The icon request runs asynchronously and is not awaited; the name text is set right
        // after it starts.
        Glide.with(view.getContext()).load(upvote.getUserIcon()).into((CircleImageView)view.findViewById(ViewIds.each_upvote_image));
        TextView text = view.findViewById(ViewIds.each_upvote_text);
        Intrinsics.checkNotNullExpressionValue(text, "each_upvote_text");
        // For example a user name "dev" shows as "dev    upvoted you 🍔", with the four spaces kept
        // as part of the text.
        text.setText(upvote.getUserName() + "    upvoted you 🍔");
    }

    public UpvoteAdapter() {
        // UserItemDiff decides which rows change when a new list is submitted.
        super(new UserItemDiff());
    }
}
