/*
 * Shows or hides the clown_comment badge in a comment row as observed premium values arrive.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.ui.ids.ViewIds;

public final class CommentPremiumBadgeObserver<T> implements Observer {
  public final View view;
  @Override
  public void onChanged(Object value) {
        // Values must be Boolean. Null leaves the badge as it was, true shows it, and false
        // removes it from the layout with GONE.
        Boolean premium = (Boolean)value;
      if (premium != null) {
          ImageView clownImage = this.view.findViewById(ViewIds.clown_comment);
          clownImage.setVisibility(premium ? View.VISIBLE : View.GONE);
      }
  }
  public CommentPremiumBadgeObserver(View view) {
      this.view = view;
  }
}
