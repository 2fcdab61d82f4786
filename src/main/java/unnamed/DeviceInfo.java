/*
 * One device signed in to the account, as GET /api/v1/devices lists it: its id (DELETE
 * /devices/{id} removes it), whether it is this device ("current") and its name, or null.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class DeviceInfo {
    public final String id;
    public final boolean isCurrent;
    public final String name;

    public DeviceInfo(String id, boolean isCurrent, String name) {
        this.id = id;
        this.isCurrent = isCurrent;
        this.name = name;
    }

    public static DeviceInfo read(JsonObject object) {
        String id = ResponseSerializer.text(object, "id");
        if (id == null) {
            throw new IllegalArgumentException("Field 'id' is required");
        }
        return new DeviceInfo(id, ResponseSerializer.bool(object, "current", false), ResponseSerializer.text(object, "name"));
    }
}
