package app.auth.proto;

import app.common.api.calls.ApiCall;
import app.common.internal.Checks;

import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

public final class UpdateProfileTask extends ApiTask<Void, zzg> {
    public final UserProfileChangeRequest profileRequest;

    @Override
    public final String getOperationName() {
        return "updateProfile";
    }

    public UpdateProfileTask(UserProfileChangeRequest userProfileChangeRequest) {
        super(2);
        Checks.requireNotNull(userProfileChangeRequest, "request cannot be null");
        this.profileRequest = userProfileChangeRequest;
    }

    @Override
    public final ApiCall<AuthClient, Void> getApiCall() {
        ApiCall.Builder builder = ApiCall.builder();
        builder.call = new UpdateProfileCall(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        zzx user = UserInfoFetcher.fetch(this.app, this.sessionId);
        this.userManager.zza(this.userId, user);
        setResult(null);
    }
}
