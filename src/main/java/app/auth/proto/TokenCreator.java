package app.auth.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.login.LoginManager;

public final class TokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = LoginManager.e.J2(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 1) {
                LoginManager.e.v2(parcel, header);
            } else {
                str = LoginManager.e.Z(parcel, header);
            }
        }
        LoginManager.e.L0(parcel, end);
        return new Token(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Token[size];
    }
}
