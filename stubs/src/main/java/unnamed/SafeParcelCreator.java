/*
 * Stand-in for Play services' safe-parcelable creators, picked by kind: 17 reads an
 * AccountAccessorRequest written by its writeToParcel (a 20293 object header, then numbered fields;
 * fields it does not know are skipped); 10 reads an IntentResultParcel the same way: field 1 the
 * result code, 2 the request code, 3 the Intent; unknown fields are skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    private static final int OBJECT_HEADER = 20293;
    public final byte kind;

    public SafeParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 10) {
            return createIntentResultParcel(in);
        }
        if (kind != 17) {
            throw new IllegalStateException("No parcelable creator for kind " + kind);
        }
        int header = in.readInt();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // This path does not check that the size is non-negative and that the end lies within the
        // parcel before it reads fields, whereas Play services' SafeParcelReader does check this
        // (kind 10 below does as well).
        int end = in.dataPosition() + readSize(in, header);
        int versionCode = 0;
        IBinder binder = null;
        AccountInfo account = null;
        boolean forceResolve = false;
        boolean saveDefaultAccount = false;
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            int size = readSize(in, fieldHeader);
            int start = in.dataPosition();
            switch (fieldHeader & 0xFFFF) {
                case 1:
                    versionCode = in.readInt();
                    break;
                case 2:
                    binder = in.readStrongBinder();
                    break;
                case 3:
                    // A field 3 of size 0 still goes to AccountInfo in this stub, whereas
                    // SafeParcelReader.createParcelable gives null for a zero-size parcelable
                    // field.
                    account = new AccountInfo(in);
                    break;
                case 4:
                    forceResolve = in.readInt() != 0;
                    break;
                case 5:
                    saveDefaultAccount = in.readInt() != 0;
                    break;
                default:
                    break;
            }
            in.setDataPosition(start + size);
        }
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new AccountAccessorRequest(versionCode, binder, account, forceResolve, saveDefaultAccount);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 10) {
            return new IntentResultParcel[size];
        }
        if (kind != 17) {
            throw new IllegalStateException("No parcelable creator for kind " + kind);
        }
        return new AccountAccessorRequest[size];
    }

    /** Kind 10: reads an IntentResultParcel written by its writeToParcel. */
    private static IntentResultParcel createIntentResultParcel(Parcel parcel) {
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

    /** The size a field header gives: its high 16 bits, or the next int when they are all set. */
    private static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }
}
