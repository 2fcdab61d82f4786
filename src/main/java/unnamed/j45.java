/*
 * Parcelable.Creator for parcels written as numbered fields by ParcelWriter. Kind 10 reads an
 * IntentResultParcel: field 1 the result code, 2 the request code, 3 the Intent; unknown fields
 * are skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class j45 implements Parcelable.Creator {
    public final byte kind;

    public j45(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 10) {
            throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
        int header = parcel.readInt();
        if ((header & 65535) != 20293) {
            throw new IllegalArgumentException("Expected object header, got " + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        int resultCode = 0;
        int requestCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = readSize(parcel, fieldHeader);
            int fieldStart = parcel.dataPosition();
            switch (fieldHeader & 65535) {
                case 1:
                    resultCode = parcel.readInt();
                    break;
                case 2:
                    requestCode = parcel.readInt();
                    break;
                case 3:
                    data = fieldSize == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new IntentResultParcel(resultCode, requestCode, data);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind != 10) {
            throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
        return new IntentResultParcel[size];
    }

    // The data size from a field header, read from the next int when the header's size is 0xFFFF.
    private static int readSize(Parcel parcel, int header) {
        return (header & -65536) != -65536 ? (header >>> 16) & 65535 : parcel.readInt();
    }
}
