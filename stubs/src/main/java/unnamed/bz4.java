/*
 * Stand-in for the AndroidX ViewCompat insets animation setter under its obfuscated name.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class bz4 {
    private bz4() {
    }

    /** Sets callback as the view's window-insets animation callback (API 30 and up; ignored before). */
    public static void a(View view, WindowInsetsAnimation.Callback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
