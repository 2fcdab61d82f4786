/*
 * The notification a pushed call invite falls back to when the call service cannot take it: an
 * "Incoming call" on the "calls" channel that opens the app on that call when tapped.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import rs.belsania.dozvon.MainActivity;
import rs.belsania.dozvon.R;

public final class Notifications {
    private Notifications() {
    }

    /** Posts (or replaces) the call's notification, its id derived from the call id. */
    public static void showFallback(Context context, String callId) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel("calls") == null) {
            manager.createNotificationChannel(new NotificationChannel("calls",
                    context.getString(R.string.calls_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("call_id", callId);
        PendingIntent content = PendingIntent.getActivity(context, ("call/" + callId).hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, "calls")
                .setSmallIcon(2131165293)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(context.getString(R.string.call_status_incoming))
                .setCategory(Notification.CATEGORY_CALL)
                .setContentIntent(content)
                .setAutoCancel(true)
                .build();
        manager.notify(("call/" + callId).hashCode(), notification);
    }
}
