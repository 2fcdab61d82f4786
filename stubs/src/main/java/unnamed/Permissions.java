/*
 * Stand-in for AndroidX ContextCompat.checkSelfPermission under another name: PERMISSION_GRANTED
 * (0) or PERMISSION_DENIED (-1) for this process, as ContextCompat.checkSelfPermission gives it.
 */
package unnamed;

import android.content.Context;

public final class Permissions {
    private Permissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
