/*
 * Stand-in for AndroidX ContextCompat: checkSelfPermission gives PERMISSION_GRANTED (0) or
 * PERMISSION_DENIED (-1) for this process, as nr2.m gives it.
 */
package androidx.core.content;

import android.content.Context;

import unnamed.nr2;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return nr2.m(context, permission);
    }
}
