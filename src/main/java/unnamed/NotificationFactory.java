/*
 * Notifications the call service shows before it knows the call: placeholder puts the service in
 * the foreground while a pushed call is looked up, on the "calls" channel under the app's name.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationFactory {
    private NotificationFactory() {
    }

    /**
     * An ongoing notification with the app's name and icon. As incoming it is a high-priority call
     * notification; otherwise a quiet service one that the call's own notification soon replaces.
     */
    public static Notification placeholder(Context context, boolean incoming) {
        NotificationBuilder builder = new NotificationBuilder(context, "calls");
        builder.notification.icon = 2131165293;
        builder.contentTitle = context.getApplicationInfo().loadLabel(context.getPackageManager());
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.category = incoming ? Notification.CATEGORY_CALL : Notification.CATEGORY_SERVICE;
        builder.priority = incoming ? Notification.PRIORITY_MAX : Notification.PRIORITY_LOW;
        return builder.build();
    }
}
