/*
 * Stand-in for the Compose/AndroidX back callback that is registered with a window's back
 * dispatcher: an OnBackInvokedCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public interface BackInvokedHandler extends OnBackInvokedCallback {
}
