/*
 * A Parcelable record of connection options, two flags, an id array, a count and a value array.
 * writeToParcel writes them under field numbers 1 to 6, in the order of the constructor's
 * parameters. CREATOR supplies the reading side.
 */
package app.service.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionConfig extends q8.a_2 {

    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new androidx.activity.result.a_2(25);
    public final int[] ids;
    public final int count;
    public final boolean enabled;
    public final ConnectionOptions options;
    public final int[] values;
    public final boolean visible;

    /**
     * The arrays are stored as given, not copied, so later changes by the caller show through this
     * object.
     */
    public ConnectionConfig(ConnectionOptions options, boolean enabled, boolean visible, int[] ids, int count, int[] values) {
        this.options = options;
        this.enabled = enabled;
        this.visible = visible;
        this.ids = ids;
        this.count = count;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t8.a_2.b0(parcel, 20293);
        t8.a_2.X(parcel, 1, this.options, flags);
        t8.a_2.f0(parcel, 2, 4);
        // Booleans are written as ints, 1 for true and 0 for false, and each is preceded by an f0
        // call with its field number.
        parcel.writeInt(this.enabled ? 1 : 0);
        t8.a_2.f0(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        int[] ids = this.ids;
        // A null array writes nothing under its number, so fields 4 and 6 may be absent, while
        // fields 2, 3 and 5 always get an entry.
        if(ids != null) {
            int idsStart = t8.a_2.b0(parcel, 4);
            parcel.writeIntArray(ids);
            t8.a_2.d0(parcel, idsStart);
        }
        t8.a_2.f0(parcel, 5, 4);
        parcel.writeInt(this.count);
        int[] values = this.values;
        if(values != null) {
            int valuesStart = t8.a_2.b0(parcel, 6);
            parcel.writeIntArray(values);
            t8.a_2.d0(parcel, valuesStart);
        }
        // The value b0 returned at the start is passed to d0 after the last field. The same b0 and
        // d0 pairing brackets each array.
        t8.a_2.d0(parcel, start);
    }
}
