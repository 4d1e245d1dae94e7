/*
 * Closes the clicked dialog whatever button was pressed.
 */
package app.setting.listeners;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this single instance can serve every dialog.
     */
    public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
