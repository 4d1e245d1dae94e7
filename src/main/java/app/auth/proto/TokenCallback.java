package app.auth.proto;

import android.text.TextUtils;

import com.google.firebase.auth.internal.zzai;

public final class TokenCallback implements ResultCallback {
    public final Callback callback;
    public final AuthHelper helper;

    @Override
    public final void onSuccess(Object idTokenResponse) {
        IdTokenResponse response = (IdTokenResponse) idTokenResponse;
        if (!TextUtils.isEmpty(response.idToken)) {
            this.callback.onResult(new IdTokenCredential(response.idToken, response.providerId, null));
            return;
        }
        TokenResponse tokenResponse = new TokenResponse(response.accessToken, response.refreshToken, Long.valueOf(response.expiresIn), "Bearer");
        AuthHelper.finishSignIn(this.helper, tokenResponse, null, Boolean.FALSE, this.callback, this);
    }

    public TokenCallback(AuthHelper authHelper, Callback callback) {
        this.helper = authHelper;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String str) {
        this.callback.onError(zzai.zza(str));
    }
}
