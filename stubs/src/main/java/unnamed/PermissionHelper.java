/*
 * Stand-in for the AndroidX ContextCompat permission check, as a yes or no.
 */
package unnamed;

import android.content.Context;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean isGranted(Context context, String permission) {
        return Permissions.checkSelfPermission(context, permission) == 0;
    }
}
