/*
 * Opens the store page of the app a community post links to, after animating the post card. If no
 * activity can handle the view intent, a toast says so instead.
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.torrovo.apphunt.R;

import java.util.ArrayList;

import app.model.AppCommunity;
import app.ui.ids.ViewIds;

public final class StoreLinkClickListener implements View.OnClickListener {
  public final View view;
  public final AppCommunity app;
  @Override
  public final void onClick(View it) {

          view.findViewById(ViewIds.post_card).startAnimation(AnimationUtils.loadAnimation(view.getContext(),R.anim.bigger));
          // back to size once the grow (100 ms) has played
          view.postDelayed(() -> view.findViewById(ViewIds.post_card).startAnimation(AnimationUtils.loadAnimation(view.getContext(),R.anim.back_to_size)), 100);
          // The post's app link becomes the id query value, so it must be a package name; a link
          // of org.sample.notes opens the details page for that package.
          Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getApp_link());
          Intent intent = new Intent("android.intent.action.VIEW", uri);
          try {
              this.view.getContext().startActivity(intent);
          } catch (ActivityNotFoundException e) {
              Toast.makeText(view.getContext(), "Impossible to open link", Toast.LENGTH_LONG).show();
          }
      }
  public StoreLinkClickListener(View view, PostAdapter.PostHolder holder, AppCommunity app, ArrayList list) {
      this.view = view;
      this.app = app;
  }


}
