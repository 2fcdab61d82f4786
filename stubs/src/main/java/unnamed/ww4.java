/*
 * Stand-in for the AndroidX window-insets support level under its obfuscated name: a is the
 * platform API level the insets helpers work with.
 */
package unnamed;

import android.os.Build;

public final class ww4 {
    public static final int a = Build.VERSION.SDK_INT;

    private ww4() {
    }
}
