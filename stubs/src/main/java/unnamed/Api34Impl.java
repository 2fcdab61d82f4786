/*
 * Stand-in for AndroidX calls that exist from API 34: the device id of a context.
 */
package unnamed;

import android.content.Context;

public final class Api34Impl {
    private Api34Impl() {
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
