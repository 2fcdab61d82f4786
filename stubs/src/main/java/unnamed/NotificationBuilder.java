/*
 * Stand-in for AndroidX NotificationCompat.Builder: the caller sets the fields it wants, and build
 * makes the platform notification for the channel from them.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    /** The longest text a notification keeps; longer texts are cut. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon (icon), the creation time (when) and the flags set by setFlag. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public CallStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public void setStyle(CallStyle style) {
        this.style = style;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentIntent(contentIntent)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setCategory(category)
                .setPriority(priority)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (style != null) {
            style.apply(builder, contentTitle == null);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
