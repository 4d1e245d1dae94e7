/*
 * Groups a list row's root RelativeLayout with its title and subtitle TextViews in final fields
 * that the constructor sets once.
 */
package app.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ListItemBinding {
  public final RelativeLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Only three of the six arguments are stored; listItem, linearLayout and textContainer are
   * discarded.
   */
  public ListItemBinding(RelativeLayout rootView, View listItem, LinearLayout linearLayout,
      TextView title, RelativeLayout textContainer, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }
}
