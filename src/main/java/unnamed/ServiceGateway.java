/*
 * The app's way to CallService, the foreground service that shows the call notification: while a
 * call is active it (re)starts the service, which then refreshes its notification and opens a
 * screen for a new call; once no call is active it stops the service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ServiceGateway {
    /** Named rather than referenced, so this class does not need the service's own class. */
    public static final String SERVICE_CLASS = "rs.belsania.dozvon.calls.CallService";

    public final Context context;

    public ServiceGateway(Context context) {
        this.context = context;
    }

    public void update(boolean callActive) {
        Intent intent = new Intent().setClassName(context, SERVICE_CLASS);
        try {
            if (callActive) {
                context.startForegroundService(intent);
            } else {
                context.stopService(intent);
            }
        } catch (RuntimeException e) {
            // For example, a start refused while the app is in the background: the call goes on
            // without the notification.
            Log.w("ServiceGateway", "call service " + (callActive ? "start" : "stop") + " failed", e);
        }
    }
}
