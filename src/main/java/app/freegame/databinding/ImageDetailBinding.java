/*
 * Holds an image-detail screen's root layout, an action image and the screenshot image. All are
 * passed in already found, so no lookup happens here.
 */
package app.freegame.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageDetailBinding {
   public final ImageView imageAction;
   public final ImageView screenshotDetail;
   public final ConstraintLayout root;

   public ImageDetailBinding(ConstraintLayout root, ImageView imageAction, ImageView screenshotDetail) {
      this.root = root;
      this.imageAction = imageAction;
      this.screenshotDetail = screenshotDetail;
   }
}
