/*
 * Builds the JSON object a request sends from (name, value) pairs in order: a String becomes a
 * string, a Number or Boolean a literal, null JSON null; JSON elements are kept as they are.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class JsonBodies {
    private JsonBodies() {
    }

    public static JsonObject objectOf(Pair... pairs) {
        Map<String, JsonElement> content = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            content.put((String) pair.getFirst(), element(pair.getSecond()));
        }
        return new JsonObject(content);
    }

    private static JsonElement element(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        throw new IllegalArgumentException("Cannot put a " + value.getClass().getName() + " into JSON");
    }
}
