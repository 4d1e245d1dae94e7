/*
 * Completes a share once the Firestore write succeeds by publishing a Success result that carries
 * the shared app's id and showing a confirmation toast.
 */
package app.community.share;

import android.widget.Toast;

import app.model.ApiResult;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UploadSuccessListener<TResult> implements OnSuccessListener<Void> {
    public final ShareViewModel viewModel;
    public final String appId;

    @Override
    public void onSuccess(Void result) {
        // Observers receive the app id here, not the id of the newly created post document.
        viewModel.state.setValue(new ApiResult.Success<>(appId));
        Toast.makeText(viewModel.context, "upload succeed !", Toast.LENGTH_LONG).show();
    }

    public UploadSuccessListener(ShareViewModel viewModel, String appId) {
        this.viewModel = viewModel;
        this.appId = appId;
    }
}
