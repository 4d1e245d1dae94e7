package app.auth.proto;

import app.common.internal.Checks;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.internal.zzai;

public final class EnrollFinalizeCallback implements ResultCallback {
    public final Callback callback;
    public final AuthHelper helper;
    public final EnrollRequest request;

    @Override
    public final void onSuccess(Object tokenResponse) {
        TokenResponse response = (TokenResponse) tokenResponse;
        EnrollRequest request = this.request;
        request.accessToken = response.accessToken;
        AuthApi provider = this.helper.provider;
        EnrollFinalizeListener listener = new EnrollFinalizeListener(this);
        RestAuthApi restApi = (RestAuthApi) provider;
        if (restApi == null) {
            throw null;
        }
        Checks.checkNotNull(request);
        Checks.checkNotNull(listener);
        ProviderRequest endpoint = restApi.mfaEndpoint;
        LoginManager.e.t3(endpoint.buildUrl("/mfaEnrollment:finalize", restApi.apiKey), request, listener, EnrollFinalizeResponse.class, endpoint.handler);
    }

    public EnrollFinalizeCallback(AuthHelper authHelper, EnrollRequest enrollRequest, Callback callback) {
        this.helper = authHelper;
        this.request = enrollRequest;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String str) {
        this.callback.onError(zzai.zza(str));
    }
}
