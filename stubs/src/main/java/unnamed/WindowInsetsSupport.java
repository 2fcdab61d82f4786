/*
 * Stand-in for the AndroidX window-insets support level: API_LEVEL is the
 * platform API level the insets helpers work with.
 */
package unnamed;

import android.os.Build;

public final class WindowInsetsSupport {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    private WindowInsetsSupport() {
    }
}
