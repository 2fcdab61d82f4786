/*
 * The app's JSON format (JsonConfig.json) under the name the lookup reads it by.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonCodecs {
    public static final Json DEFAULT = JsonConfig.json;

    private JsonCodecs() {
    }
}
