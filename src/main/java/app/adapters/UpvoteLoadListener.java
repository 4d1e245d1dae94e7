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
      if (snapshot != null) {
          ProgressBar Progress = this.progress;
          Progress.setVisibility(View.GONE);
          for (DocumentSnapshot document : snapshot) {
              ArrayList arrayList = this.list;
              String userImage = document.getString("userimage");
              Objects.requireNonNull(userImage);
              String username = document.getString("username");
              Objects.requireNonNull(username);
              UpvoteMember upvoteMember = new UpvoteMember(userImage, username);
              arrayList.add(upvoteMember);
          }
          ListAdapter adapter = new UpvoteAdapter();
          adapter.submitList(this.list);
          RecyclerView upvote_recycler = this.upvoteRecycler;
          upvote_recycler.setAdapter(adapter);
      }

  }
  public UpvoteLoadListener(ProgressBar progress, ArrayList list, RecyclerView upvoteRecycler) {
      this.progress = progress;
      this.list = list;
      this.upvoteRecycler = upvoteRecycler;
  }


}
