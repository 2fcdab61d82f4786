/*
 * Stand-in for AndroidX ContextCompat: checkSelfPermission gives PERMISSION_GRANTED (0) or
 * PERMISSION_DENIED (-1) for this process, as unnamed.ContextCompat.checkSelfPermission gives it.
 */
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return unnamed.ContextCompat.checkSelfPermission(context, permission);
    }
}
