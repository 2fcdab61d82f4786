/*
 * Stand-in for the view that owns a window as back handling sees it: it finds the window's back
 * dispatcher (null when there is none), as View.findOnBackInvokedDispatcher does.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface WindowHost {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
