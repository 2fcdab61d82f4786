/*
 * The server's group video setting as stored ("group_video": {"limit": n}): how many video streams
 * a group call may carry.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class GroupVideoConfig {
    public final int limit;

    public GroupVideoConfig(int limit) {
        this.limit = limit;
    }

    /** Reads {"limit": n}; a missing or non-numeric limit throws IllegalArgumentException. */
    public static KSerializer<GroupVideoConfig> serializer() {
        return new ResponseSerializer<>("GroupVideoConfig", o -> {
            Integer limit = o.get("limit") instanceof JsonPrimitive value ? JsonElementKt.getIntOrNull(value) : null;
            if (limit == null) {
                throw new IllegalArgumentException("Field 'limit' is required");
            }
            return new GroupVideoConfig(limit);
        });
    }
}
