/*
 * Shares a community post as plain text through the system chooser: the post summary followed by a
 * store link.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import app.model.AppCommunity;

public final class ShareClickListener implements View.OnClickListener {
  public final View view;
  public final AppCommunity app;
  @Override
  public final void onClick(View it) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, "app hunt");
      String app_data = app.getApp_summary();
      Context cnt = view.getContext();
      /* throw null exception */
      Objects.requireNonNull(cnt);
      // The link's id is the running app's own package name from the context, not the post's app
      // link. The text is the summary, a blank line, then that link.
      intent.putExtra(Intent.EXTRA_TEXT, app_data + "\n\n Check out on https://play.google.com/store/apps/details?id=" + (cnt.getPackageName()));
      Context cn = view.getContext();
      Objects.requireNonNull(cn);
      cn.startActivity(Intent.createChooser(intent, "choose one"));


  }
  public ShareClickListener(View view, PostAdapter.PostHolder holder, AppCommunity app, ArrayList list) {
      this.view = view;
      this.app = app;
  }


}
