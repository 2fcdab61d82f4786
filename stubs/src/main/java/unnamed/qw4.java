/*
 * Stand-in for the AndroidX ViewCompat insets listener setter under its obfuscated name.
 */
package unnamed;

import android.view.View;

public final class qw4 {
    private qw4() {
    }

    /** Sets listener as the view's window-insets listener (null clears it). */
    public static void b(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
