/*
 * Removes the call notification (id 1002, the one CallService posts) for a call.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class CallNotifications {
    public static final int NOTIFICATION_ID = 1002;

    private CallNotifications() {
    }

    public static void cancel(Context context, String callId) {
        context.getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }
}
