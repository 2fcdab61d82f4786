/*
 * The server's reply to GET /api/v1/devices: {"devices": [device, ...]}, each a DeviceInfo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class DeviceListResponse {
    private static final ResponseSerializer<DeviceListResponse> SERIALIZER = new ResponseSerializer<>("DeviceListResponse",
            object -> {
                List<DeviceInfo> devices = new ArrayList<>();
                JsonElement items = object.get("devices");
                if (items instanceof JsonArray) {
                    for (JsonElement item : (JsonArray) items) {
                        devices.add(DeviceInfo.read(JsonElementKt.getJsonObject(item)));
                    }
                }
                return new DeviceListResponse(devices);
            });

    /** DeviceInfo, in the server's order. */
    public final List<DeviceInfo> devices;

    public DeviceListResponse(List<DeviceInfo> devices) {
        this.devices = devices;
    }

    public static KSerializer<DeviceListResponse> serializer() {
        return SERIALIZER;
    }
}
