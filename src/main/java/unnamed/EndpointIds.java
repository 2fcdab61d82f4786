/*
 * Ids of audio endpoints: counter counts the endpoints given an id, and createUuid derives an
 * endpoint's service UUID from its name, signal strength and kind, so the same device seen the
 * same way gets the same UUID.
 */
package unnamed;

import android.os.ParcelUuid;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class EndpointIds {
    public static final AtomicInteger counter = new AtomicInteger();

    private EndpointIds() {
    }

    public static ParcelUuid createUuid(String name, int rssi, int kind) {
        counter.incrementAndGet();
        String seed = kind + "|" + name + "|" + rssi;
        return new ParcelUuid(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)));
    }
}
