package app.auth.proto;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.Checks;
import app.common.internal.parcel.ParcelableBase;
import app.common.util.TextUtil;

import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoResponse extends ParcelableBase implements ResponseParser {
    public static final String TAG = UserInfoResponse.class.getSimpleName();
    public static final Parcelable.Creator<UserInfoResponse> CREATOR = new UserInfoResponseCreator();
    public UserList userList;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LoginManager.e.r(parcel);
        LoginManager.e.U2(parcel, 2, this.userList, flags, false);
        LoginManager.e.M3(parcel, header);
    }

    public UserInfoResponse(UserList userList2) {
        UserList copy;
        if (userList2 == null) {
            copy = new UserList();
        } else {
            Checks.checkNotNull(userList2);
            List<UserInfo> users = userList2.users;
            copy = new UserList();
            if (users != null && !users.isEmpty()) {
                copy.users.addAll(users);
            }
        }
        this.userList = copy;
    }

    public UserInfoResponse() {
    }

    @Override
    public final ResponseParser parse(String jSONString) throws ParseException {
        try {
            UserList userList2 = null;
            JSONObject jSONObject = new JSONObject(jSONString);
            if (!jSONObject.has("users")) {
                userList2 = new UserList();
            } else {
                JSONArray optJSONArray = jSONObject.optJSONArray("users");
                if (optJSONArray == null || optJSONArray.length() == 0) {
                    userList2 = new UserList(new ArrayList());
                } else {
                    ArrayList<UserInfo> arrayList = new ArrayList<>(optJSONArray.length());
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                        if (jSONObject2 == null) {
                            arrayList.add(new UserInfo());
                        } else {
                            arrayList.add(new UserInfo(TextUtil.emptyToNull(jSONObject2.optString("localId", null)), TextUtil.emptyToNull(jSONObject2.optString("email", null)), jSONObject2.optBoolean("emailVerified", false), TextUtil.emptyToNull(jSONObject2.optString("displayName", null)), TextUtil.emptyToNull(jSONObject2.optString("photoUrl", null)), ProviderUserInfoList.fromJsonArray(jSONObject2.optJSONArray("providerUserInfo")), TextUtil.emptyToNull(jSONObject2.optString("rawPassword", null)), TextUtil.emptyToNull(jSONObject2.optString("phoneNumber", null)), jSONObject2.optLong("createdAt", 0), jSONObject2.optLong("lastLoginAt", 0), false, null, MfaInfoList.fromJsonArray(jSONObject2.optJSONArray(""))));
                        }
                    }
                    UserList userList4 = new UserList(arrayList);
                    userList2 = userList4;
                }
            }
            this.userList = userList2;
            return this;
        } catch (JSONException | NullPointerException e2) {
            throw LoginManager.e.G3(e2, TAG, jSONString);
        }
    }
}
