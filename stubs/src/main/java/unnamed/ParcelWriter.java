/*
 * Stand-in for Play services' SafeParcelWriter: writes a parcelable as numbered fields, each behind
 * an int header (id in the low 16 bits, size in the high 16 bits, or 0xFFFF and the size in the
 * next int).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Starts field id whose size is not yet known: writes the long header with a size placeholder
     * and returns the position after it, for finishHeader.
     */
    public static int beginHeader(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Writes the size of everything written since beginHeader returned start into its placeholder. */
    public static void finishHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** Writes the header of field id holding size bytes. */
    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt((size << 16) | id);
        }
    }

    /** Writes value as field id; a null value is left out. */
    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        value.writeToParcel(out, flags);
        finishHeader(out, start);
    }
}
