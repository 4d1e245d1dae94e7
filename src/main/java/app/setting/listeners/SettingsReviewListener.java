/*
 * Stores the ReviewInfo from a completed in-app review request on the settings fragment, and
 * leaves the fragment's field unchanged if the request failed.
 */
package app.setting.listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torrovo.apphunt.ui.setting.SettingFragment;

public final class SettingsReviewListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final SettingFragment fragment;

    public SettingsReviewListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> it) {
        // getResult throws on a failed task, so the result is read only after isSuccessful.
        if (it.isSuccessful()) {
            fragment.reviewInfo = it.getResult();
        }
    }
}
