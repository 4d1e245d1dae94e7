/*
 * Reports a failed share task by publishing an error result to the view model's observable state.
 */
package app.community.share;

import app.model.ApiResult;

import com.google.android.gms.tasks.OnFailureListener;

public final class ShareFailureListener implements OnFailureListener {
    public final ShareViewModel viewModel;

    @Override
    public final void onFailure(Exception it) {
        // The task's exception is discarded in favour of a fixed message.
        viewModel.state.setValue(new ApiResult.Error(new Exception("Fail to share app")));
    }

    public ShareFailureListener(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
