package app.auth.proto;

import app.common.util.TextUtil;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoJson implements ResponseParser {
    public String email;
    public long expiresIn;
    public String idToken;
    public ProviderUserInfoList providerData;
    public String refreshToken;

    @Override
    public final ResponseParser parse(String jSONString) throws ParseException {
        try {
            JSONObject jSONObject = new JSONObject(jSONString);
            this.email = TextUtil.emptyToNull(jSONObject.optString("email", null));
            TextUtil.emptyToNull(jSONObject.optString("passwordHash", null));
            jSONObject.optBoolean("emailVerified", false);
            TextUtil.emptyToNull(jSONObject.optString("displayName", null));
            TextUtil.emptyToNull(jSONObject.optString("photoUrl", null));
            this.providerData = ProviderUserInfoList.fromJsonArray(jSONObject.optJSONArray("providerUserInfo"));
            this.idToken = TextUtil.emptyToNull(jSONObject.optString("idToken", null));
            this.refreshToken = TextUtil.emptyToNull(jSONObject.optString("refreshToken", null));
            this.expiresIn = jSONObject.optLong("expiresIn", 0);
            return this;
        } catch (JSONException | NullPointerException e2) {
            throw LoginManager.e.G3(e2, "", jSONString);
        }
    }
}
