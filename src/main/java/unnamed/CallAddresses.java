/*
 * The address the telecom system shows for a group call: the name pushed with the call, or the
 * call id when none came.
 */
package unnamed;

import android.content.Context;

public final class CallAddresses {
    private CallAddresses() {
    }

    public static String forEvent(Context context, GroupUi event) {
        String name = event.pushName;
        return name != null && !name.isEmpty() ? name : event.id;
    }
}
