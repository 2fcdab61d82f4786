/*
 * Stand-in for androidx core-telecom CallAttributesCompat: what the telecom system is told about
 * a call (shown name, address, direction 1 incoming / 2 outgoing, type 1 audio / 2 video,
 * capability bits).
 */
package unnamed;

import android.net.Uri;

public final class CallDetails {
    public final CharSequence displayName;
    public final Uri address;
    public final int direction;
    public final int callType;
    public final int capabilities;

    public CallDetails(CharSequence displayName, Uri address, int direction, int callType, int capabilities) {
        this.displayName = displayName;
        this.address = address;
        this.direction = direction;
        this.callType = callType;
        this.capabilities = capabilities;
    }
}
