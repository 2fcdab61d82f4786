/*
 * Stand-in for the CameraX device contexts, one per device id (guarded by the map itself).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DeviceContexts {
    public static final LinkedHashMap BY_DEVICE_ID = new LinkedHashMap();

    private DeviceContexts() {
    }
}
