/*
 * Carries a result code, a request code and an optional Intent through a Parcel, written as
 * numbered fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntentResultParcel> CREATOR;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    static {
        CREATOR = new SafeParcelCreator(((byte)10));
    }

    /**
     * Takes resultCode first, the reverse of the field declaration order, so argument order
     * matters at every call.
     */
    public IntentResultParcel(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by ParcelWriter.beginHeader is passed to ParcelWriter.finishHeader
        // after all three fields are written; fields 1 and 2 each get size 4 before their int.
        int headerPosition = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.resultCode);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.requestCode);
        ParcelWriter.writeParcelable(dest, 3, this.data, flags);
        ParcelWriter.finishHeader(dest, headerPosition);
    }
}
