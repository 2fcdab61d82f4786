/*
 * A JSON object: its members (name to JsonValue value) in insertion order. get reads one member, null
 * when it is missing.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObjectValue extends JsonValue implements JsonPayload {
    public final Map content;

    public JsonObjectValue(Map content) {
        this.content = Collections.unmodifiableMap(new LinkedHashMap<>(content));
    }

    public final Object get(Object key) {
        return content.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonObjectValue && content.equals(((JsonObjectValue) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    /** The same object as kotlinx.serialization's JSON tree, for the Kotlin code that reads that one. */
    public kotlinx.serialization.json.JsonObject kotlinx() {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(toString()));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) content.entrySet()) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            builder.append(JsonLiteralValue.quote((String) entry.getKey())).append(':').append(entry.getValue());
        }
        return builder.append('}').toString();
    }
}
