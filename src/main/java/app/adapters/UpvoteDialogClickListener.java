/*
 * Opens a full-screen dialog listing who upvoted a community post. The dialog is built from
 * activity_full_app_type with the dialog animation style, and its back button dismisses it through
 * DismissClickListener. It is shown at once while the Upvote subcollection of the post's Community
 * document loads. UpvoteLoadListener then fills a fresh list and attaches the adapter.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.R;

import java.util.ArrayList;
import java.util.Objects;

import app.model.AppCommunity;

public final class UpvoteDialogClickListener implements View.OnClickListener {
  public final View view;
  public final FirebaseFirestore db;
  public final AppCommunity app;
  @Override
  public final void onClick(View it) {

          Context c = this.view.getContext();
          /* throw null exception */
          Objects.requireNonNull(c);
          // A new Dialog is created on every tap, so repeated taps each show their own dialog and
          // run their own query.
          Dialog upvote_dialog = new Dialog(c, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
          upvote_dialog.setContentView(R.layout.activity_full_app_type);
          Window dialogWindow = upvote_dialog.getWindow();
          /* throw null exception */
          Objects.requireNonNull(dialogWindow);
          dialogWindow.getAttributes().windowAnimations = R.style.animationdialog;
          RecyclerView upvote_recycler = upvote_dialog.findViewById(R.id.full_type_recycler);
          ImageView back_button = upvote_dialog.findViewById(R.id.back_full_type);
          ProgressBar progress = upvote_dialog.findViewById(R.id.type_progress);
          back_button.setOnClickListener(new DismissClickListener(upvote_dialog));
          // The list is new for each tap and filled only by the load listener, so entries from an
          // earlier opening never carry over.
          ArrayList upvoteList = new ArrayList();

          this.db.collection("Community").document(this.app.getId()).collection("Upvote").get().addOnSuccessListener(new UpvoteLoadListener(progress, upvoteList, upvote_recycler));
          upvote_dialog.show();
      }
  public UpvoteDialogClickListener(View view, FirebaseFirestore db, PostAdapter.PostHolder holder, AppCommunity app, ArrayList list) {
      this.view = view;
      this.db = db;
      this.app = app;
  }


}
