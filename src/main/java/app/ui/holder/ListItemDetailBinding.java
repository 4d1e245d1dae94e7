/*
 * Groups a detail row's root layout, title, subtitle and detail TextViews and a circular avatar
 * image in final fields that the constructor sets once.
 */
package app.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemDetailBinding {
  public final RelativeLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  public final TextView detail;

  public final CircleImageView avatar;

  /**
   * Unlike ListItemBinding, subtitle comes before textContainer here; listItem, linearLayout and
   * textContainer are not stored.
   */
  public ListItemDetailBinding(RelativeLayout rootView, View listItem,
      LinearLayout linearLayout, TextView title, TextView subtitle, RelativeLayout textContainer,
      TextView detail, CircleImageView avatar) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.avatar = avatar;
  }
}
