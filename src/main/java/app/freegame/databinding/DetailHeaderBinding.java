package app.freegame.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailHeaderBinding {
   public final ImageView leftImage;
   public final ImageView rightImage;
   public final ConstraintLayout root;

   public DetailHeaderBinding(ConstraintLayout root, ImageView leftImage, ImageView rightImage) {
      this.root = root;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
   }
}
