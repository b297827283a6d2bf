/*
 * A Parcelable carrier for an optional Bundle of extras, an item array, a version code and a
 * ConnectionConfig. They are written under field numbers 1 to 4, between one opening b0 call and
 * one closing d0 call. The fields are public and set directly.
 */
package app.service.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResponse extends q8.a_2 {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new androidx.activity.result.a_2(24);
    public Bundle extras;
    public m8.c_2[] items;
    public int versionCode;
    public ConnectionConfig config;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t8.a_2.b0(parcel, 20293);
        Bundle extras = this.extras;
        // Null extras are skipped entirely, so field 1 may be missing. versionCode under field 3
        // is always written.
        if (extras != null) {
            int extrasStart = t8.a_2.b0(parcel, 1);
            parcel.writeBundle(extras);
            t8.a_2.d0(parcel, extrasStart);
        }
        t8.a_2.Z(parcel, 2, items, flags);
        t8.a_2.f0(parcel, 3, 4);
        parcel.writeInt(versionCode);
        t8.a_2.X(parcel, 4, config, flags);
        t8.a_2.d0(parcel, start);
    }
}
