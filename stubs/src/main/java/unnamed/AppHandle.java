/*
 * Stand-in for FirebaseApp: the Android context and the options of one Firebase app. Apps here are
 * never deleted, so checkInitialized always passes.
 */
package unnamed;

import android.content.Context;

public final class AppHandle {
    public final Context context;
    public final AppOptions options;

    public AppHandle(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Checks that the app was not deleted (it never is). */
    public void checkInitialized() {
    }
}
