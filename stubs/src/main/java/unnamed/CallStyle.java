/*
 * Stand-in for AndroidX NotificationCompat.CallStyle: type 1 is an incoming call (decline and
 * answer), type 2 an ongoing call (hang up). From Android 12 it is the platform call style; before
 * that the same intents become plain actions.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.graphics.drawable.Icon;
import android.os.Build;

public final class CallStyle {
    public static final int CALL_TYPE_INCOMING = 1;
    public static final int CALL_TYPE_ONGOING = 2;

    public final int callType;
    /** The caller; its key is the name shown. */
    public final StringKey person;
    public final PendingIntent hangUpIntent;
    public final PendingIntent declineIntent;
    public final PendingIntent answerIntent;

    public CallStyle(int callType, StringKey person, PendingIntent hangUpIntent, PendingIntent declineIntent,
            PendingIntent answerIntent) {
        if (person == null || person.key == null || person.key.isEmpty()) {
            throw new IllegalArgumentException("person must have a non-empty name");
        }
        this.callType = callType;
        this.person = person;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    /** Puts the style on builder; without a title of its own the notification shows the caller. */
    public void apply(Notification.Builder builder, boolean noTitle) {
        if (noTitle) {
            builder.setContentTitle(person.key);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Person caller = new Person.Builder().setName(person.key).setImportant(true).build();
            builder.setStyle(callType == CALL_TYPE_INCOMING
                    ? Notification.CallStyle.forIncomingCall(caller, declineIntent, answerIntent)
                    : Notification.CallStyle.forOngoingCall(caller, hangUpIntent));
            return;
        }
        if (callType == CALL_TYPE_INCOMING) {
            builder.addAction(new Notification.Action.Builder((Icon) null, "Decline", declineIntent).build());
            builder.addAction(new Notification.Action.Builder((Icon) null, "Answer", answerIntent).build());
        } else {
            builder.addAction(new Notification.Action.Builder((Icon) null, "Hang Up", hangUpIntent).build());
        }
    }
}
