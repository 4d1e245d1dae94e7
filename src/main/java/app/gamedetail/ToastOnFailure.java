/*
 * Failure listener for a Task that shows the generic app_failed toast with the view model's
 * application context, whatever the exception; checkNotNullParameter throws if it is handed null.
 */
package app.gamedetail;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.torrovo.apphunt.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToastOnFailure implements OnFailureListener {
    public final GameViewModel viewModel;

    public ToastOnFailure(GameViewModel gameViewModel) {
        this.viewModel = gameViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        Toast.makeText(this.viewModel.context, R.string.app_failed, Toast.LENGTH_LONG).show();
    }
}
