/*
 * Reads the premium flag from a fetched Firestore document and publishes it to the settings view
 * model.
 */
package app.setting.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.torrovo.apphunt.ui.setting.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumCheckListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final SettingViewModel viewModel;

    @Override
    public void onSuccess(DocumentSnapshot it) {
        try {
            Boolean premium = it.getBoolean("premium");
            // A missing field throws here and the catch swallows it, so the view model's premium
            // value stays unchanged.
            Intrinsics.checkNotNull(premium);
            viewModel.premium.setValue(premium);
        } catch (Exception e) {}
    }

    public PremiumCheckListener(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
