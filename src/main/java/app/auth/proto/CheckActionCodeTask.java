package app.auth.proto;

import app.common.api.calls.ApiCall;
import app.common.internal.Checks;

import com.google.firebase.auth.ActionCodeResult;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzo;

public final class CheckActionCodeTask extends ApiTask<ActionCodeResult, zzg> {
    public final ActionCodeRequest actionCodeRequest;

    @Override
    public final String getOperationName() {
        return "checkActionCode";
    }

    public CheckActionCodeTask(String str, String str2) {
        super(4);
        Checks.checkNotEmpty(str, "code cannot be null or empty");
        this.actionCodeRequest = new ActionCodeRequest(str, str2);
    }

    @Override
    public final ApiCall<AuthClient, ActionCodeResult> getApiCall() {
        ApiCall.Builder builder = ApiCall.builder();
        builder.call = new CheckActionCodeCall(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        zzo result = new zzo(this.user);
        this.completed = true;
        this.completer.complete(result, null);
    }
}
