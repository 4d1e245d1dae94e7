/*
 * Turns a loaded Upvote query into UpvoteMember rows. It hides the progress bar and adds one
 * member per document from its userimage and username fields. It then submits the list to a new
 * UpvoteAdapter set on the recycler.
 */
package app.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Objects;

import app.model.UpvoteMember;

public final class UpvoteLoadListener<TResult> implements OnSuccessListener {
  public final ProgressBar progress;
  public final ArrayList list;
  public final RecyclerView upvoteRecycler;
  @Override
  public void onSuccess(Object result) {
      QuerySnapshot snapshot = (QuerySnapshot) result;
      // A null snapshot changes nothing, so the progress bar stays visible.
      if (snapshot != null) {
          this.progress.setVisibility(View.GONE);
          for (DocumentSnapshot document : snapshot) {
              String userImage = document.getString("userimage");
              // Each document needs both fields. A missing one throws here, after the bar is
              // hidden but before any adapter is attached, so the recycler shows nothing.
              Objects.requireNonNull(userImage);
              String username = document.getString("username");
              Objects.requireNonNull(username);
              this.list.add(new UpvoteMember(userImage, username));
          }
          ListAdapter adapter = new UpvoteAdapter();
          adapter.submitList(this.list);
          this.upvoteRecycler.setAdapter(adapter);
      }

  }
  public UpvoteLoadListener(ProgressBar progress, ArrayList list, RecyclerView upvoteRecycler) {
      this.progress = progress;
      this.list = list;
      this.upvoteRecycler = upvoteRecycler;
  }


}
