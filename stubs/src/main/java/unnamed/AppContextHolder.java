/*
 * Stand-in for FirebaseApp's default instance: the running application's context, which the
 * Firebase stand-ins keep their state in.
 */
package unnamed;

import android.app.ActivityThread;
import android.content.Context;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context firebaseApp() {
        return ActivityThread.currentApplication();
    }
}
