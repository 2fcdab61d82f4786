/*
 * Stand-in for AndroidX ContextCompat: the executor of a context's main thread.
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
}
