/*
 * An audio route the call can use: its display name, its kind (2: a Bluetooth device, 4: an
 * external output), the service UUID it is known by, and the device address once known.
 */
package unnamed;

import android.os.ParcelUuid;

public final class AudioEndpoint {
    public final String name;
    public final int kind;
    public final ParcelUuid uuid;
    public String address;

    public AudioEndpoint(String name, int kind, ParcelUuid uuid) {
        this.name = name;
        this.kind = kind;
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "AudioEndpoint(" + name + ", kind=" + kind + ")";
    }
}
