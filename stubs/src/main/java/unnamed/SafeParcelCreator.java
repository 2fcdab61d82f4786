/*
 * Stand-in for Play services' safe-parcelable creators, picked by kind: 17 reads an
 * AccountAccessorRequest written by its writeToParcel (a 20293 object header, then numbered fields;
 * fields it does not know are skipped).
 */
package unnamed;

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
        if (kind != 17) {
            throw new IllegalStateException("No parcelable creator for kind " + kind);
        }
        int header = in.readInt();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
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
        if (kind != 17) {
            throw new IllegalStateException("No parcelable creator for kind " + kind);
        }
        return new AccountAccessorRequest[size];
    }

    /** The size a field header gives: its high 16 bits, or the next int when they are all set. */
    private static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }
}
