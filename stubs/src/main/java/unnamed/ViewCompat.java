/*
 * Stand-in for the AndroidX ViewCompat window-insets setters: the insets listener and the insets
 * animation callback.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** Sets listener as the view's window-insets listener (null clears it). */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    /** Sets callback as the view's window-insets animation callback (API 30 and up; ignored before). */
    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
