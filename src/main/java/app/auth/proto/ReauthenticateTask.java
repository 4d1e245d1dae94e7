package app.auth.proto;

import app.common.api.calls.ApiCall;
import app.common.internal.Checks;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class ReauthenticateTask extends ApiTask<AuthResult, zzg> {
    public final CredentialRequest credentialRequest;

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }

    public ReauthenticateTask(AuthCredential authCredential, String str) {
        super(2);
        Checks.requireNotNull(authCredential, "credential cannot be null");
        VerifyAssertionRequest assertionRequest = zzh.zza(authCredential, str);
        assertionRequest.returnSecureToken = false;
        this.credentialRequest = new CredentialRequest(assertionRequest);
    }

    @Override
    public final ApiCall<AuthClient, AuthResult> getApiCall() {
        ApiCall.Builder builder = ApiCall.builder();
        builder.call = new ReauthCall(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        zzx user = UserInfoFetcher.fetch(this.app, this.sessionId);
        if (this.currentUser.getUid().equalsIgnoreCase(user.getUid())) {
            this.userManager.zza(this.userId, user);
            zzr result = new zzr(user);
            this.completed = true;
            this.completer.complete(result, null);
            return;
        }
        Status status = new Status(17024);
        this.completed = true;
        this.completer.complete(null, status);
    }
}
