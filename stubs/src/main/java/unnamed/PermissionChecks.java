/*
 * Stand-in for AndroidX ContextCompat.checkSelfPermission under another name: checkSelf gives
 * PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process, as ContextCompat.checkSelfPermission does.
 */
package unnamed;

import android.content.Context;

public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Whether this process holds the permission. */
    public static boolean isGranted(Context context, String permission) {
        return checkSelf(context, permission) == 0;
    }
}
