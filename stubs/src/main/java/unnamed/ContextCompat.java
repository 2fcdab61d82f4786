/*
 * Stand-in for AndroidX ContextCompat: the executor of a context's main thread, and whether this
 * process holds a permission.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process; nr2.m under its own name. */
    public static int checkSelfPermission(Context context, String permission) {
        return nr2.m(context, permission);
    }
}
