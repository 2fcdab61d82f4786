/*
 * Groups static calls to Android APIs: building a CallEndpoint and adding visible line bounds to a
 * CursorAnchorInfo builder, alongside an empty noOp.
 */
package unnamed;

import android.os.ParcelUuid;
import android.telecom.CallEndpoint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformCompat {
    public static CallEndpoint createCallEndpoint(CharSequence charSequence, int i, ParcelUuid parcelUuid) {
        return new CallEndpoint(charSequence, i, parcelUuid);
    }

    public static void noOp() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
