/*
 * Closes the dialog whose button was clicked, using one shared stateless listener.
 */
package app.adapters;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE;
  @Override
  public final void onClick(DialogInterface it, int which) {
      // Ignores which button was pressed, so every button behaves the same.
      it.dismiss();
  }
  static {
      INSTANCE = new DismissDialogListener();
  }

}
