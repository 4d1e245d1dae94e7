/*
 * Deletes a community post after the user confirms in a dialog. A tap fills the shared builder
 * with the delete title, warning and buttons, then creates and shows an animated dialog. The
 * positive button deletes the post's document in the Community collection. Only after that delete
 * succeeds is the post removed from the shared list, the adapter told which row went away, and a
 * toast shown.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.torrovo.apphunt.R;

import java.util.ArrayList;
import java.util.Objects;

import app.model.AppCommunity;

public final class DeleteAppClickListener implements View.OnClickListener {
  public final View view;
  public final AlertDialog.Builder builder;
  public final FirebaseFirestore db;
  public final PostAdapter.PostHolder holder;
  public final AppCommunity app;
  public final ArrayList list;
  @Override
  public final void onClick(View it) {
      this.builder.setTitle(R.string.delete).setMessage(R.string.delete_warn).setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
              // The adapter is read when the user confirms, before the asynchronous delete starts,
              // so the success callback uses the adapter the holder belonged to at that moment.
              final RecyclerView.Adapter adapter = holder.getBindingAdapter();
              db.collection("Community").document(app.getId()).delete().addOnSuccessListener(new OnSuccessListener() {
                  @Override
                  public void onSuccess(Object result) {
                      // the holder may show another post by now: the post's own index is removed
                      int position = list.indexOf(app);
                      list.remove(position);
                      // The list is changed first and the adapter is then notified with the same
                      // index, which keeps the adapter's item count matched to the list.
                      adapter.notifyItemRemoved(position);
                      Toast.makeText(view.getContext(), "App Deleted", Toast.LENGTH_LONG).show();
                  }


              });
          }

      }).setNegativeButton(R.string.no, DismissDialogListener.INSTANCE);

      AlertDialog dialog = this.builder.create();
      Window dialogWindow = dialog.getWindow();
      /* throw null exception */
      Objects.requireNonNull(dialogWindow);
      // Window animations are set on the attributes before show(), so the dialog opens with that
      // style.
      dialogWindow.getAttributes().windowAnimations = R.style.animationdialog;
      dialog.show();

  }
  public DeleteAppClickListener(View view, AlertDialog.Builder builder, FirebaseFirestore db, PostAdapter.PostHolder holder, AppCommunity app, ArrayList list) {
      this.view = view;
      this.builder = builder;
      this.db = db;
      this.holder = holder;
      this.app = app;
      this.list = list;
  }


}
