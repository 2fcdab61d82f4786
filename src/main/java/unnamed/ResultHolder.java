/*
 * Reads a continuation's result: throwOnFailure rethrows the exception a failed result carries.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultHolder {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The id of the call service's foreground notification; a second incoming call uses 1002. */
    public static final int FOREGROUND_ID = 1001;

    /**
     * Puts service in the foreground with notification under FOREGROUND_ID (AndroidX
     * ServiceCompat.startForeground); the foreground service type is passed from API 29.
     */
    public static void startForeground(android.app.Service service, android.app.Notification notification, int type) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            service.startForeground(FOREGROUND_ID, notification, type);
        } else {
            service.startForeground(FOREGROUND_ID, notification);
        }
    }
}
