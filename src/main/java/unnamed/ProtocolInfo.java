/*
 * The protocol version the server speaks, as its configuration (GET /api/v1/config, member
 * "protocol") gives it; the diagnostics show it.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class ProtocolInfo {
    public final int protocol;

    public ProtocolInfo(int protocol) {
        this.protocol = protocol;
    }

    /** Reads the configuration reply; a reply without a numeric "protocol" throws IllegalArgumentException. */
    public static ProtocolInfo parse(String configJson) {
        JsonElement value = JsonElementKt.getJsonObject(JsonConfig.json.parseToJsonElement(configJson)).get("protocol");
        Integer protocol = value instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) value) : null;
        if (protocol == null) {
            throw new IllegalArgumentException("Field 'protocol' is required");
        }
        return new ProtocolInfo(protocol);
    }

    @Override
    public String toString() {
        return String.valueOf(protocol);
    }
}
