/*
 * Dismisses the given dialog on any tap; the upvote dialog's back button uses it to close itself.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final Dialog dialog;
  @Override
  public final void onClick(View it) {
      this.dialog.dismiss();
  }
  public DismissClickListener(Dialog dialog) {
      this.dialog = dialog;
  }
}
