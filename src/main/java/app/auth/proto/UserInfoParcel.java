package app.auth.proto;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelableBase;

import com.facebook.login.LoginManager;

public final class UserInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<UserInfoParcel> CREATOR = new UserInfoParcelCreator();
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public UserInfoParcel(String str, String str2, String str3) {
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LoginManager.e.r(parcel);
        LoginManager.e.V2(parcel, 1, this.primary, false);
        LoginManager.e.V2(parcel, 2, this.secondary, false);
        LoginManager.e.V2(parcel, 3, this.tertiary, false);
        LoginManager.e.M3(parcel, header);
    }
}
