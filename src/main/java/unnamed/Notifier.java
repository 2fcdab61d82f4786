/*
 * A notification that was posted: the manager it went through and its id. dismiss takes it down.
 */
package unnamed;

import android.app.NotificationManager;

public final class Notifier {
    public final NotificationManager manager;
    public final int id;

    public Notifier(NotificationManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    public static void dismiss(Notifier notifier) {
        notifier.manager.cancel(notifier.id);
    }
}
