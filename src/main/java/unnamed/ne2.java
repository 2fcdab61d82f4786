/*
 * Writes Parcel fields as headers of (id, size) followed by the data; a size that does not fit in
 * 16 bits, or one not yet known, is written as an extra int after an 0xFFFF marker.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ne2 {
    /** Writes the header of field id with the given data size. */
    public static void C(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(-65536 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Starts field id whose size is not yet known: writes a placeholder size and returns the
     * position where the data begins, to be passed to E once the data is written.
     */
    public static int D(Parcel parcel, int id) {
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the field started at start by filling in its size. */
    public static void E(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes value as field id; a null value writes nothing. */
    public static void y(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = D(parcel, id);
        value.writeToParcel(parcel, flags);
        E(parcel, start);
    }
}
