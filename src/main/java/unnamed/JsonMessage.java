/*
 * A kotlinx JSON value sent as a signaling message: it goes out as its JSON text (toString).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonMessage implements JsonPayload {
    public final JsonElement json;

    public JsonMessage(JsonElement json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
