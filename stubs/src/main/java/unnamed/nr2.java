/*
 * Stand-in for AndroidX ContextCompat.checkSelfPermission: m gives PERMISSION_GRANTED (0) or
 * PERMISSION_DENIED (-1) for this process.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class nr2 {
    public static int m(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
