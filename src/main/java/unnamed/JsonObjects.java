/*
 * Builds a JSON object from (name, value) pairs in order. Values become JSON values: a String as
 * a string, a Number or Boolean as a literal, null as JSON null; JsonValue values are kept.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObjects {
    public static JsonObjectValue of(ha3... pairs) {
        Map content = new LinkedHashMap<>();
        for (ha3 pair : pairs) {
            content.put(pair.W, element(pair.X));
        }
        return new JsonObjectValue(content);
    }

    public static JsonValue element(Object value) {
        if (value == null) {
            return JsonNullValue.INSTANCE;
        }
        if (value instanceof JsonValue) {
            return (JsonValue) value;
        }
        if (value instanceof String) {
            return new JsonLiteralValue(value, true);
        }
        if (value instanceof Number || value instanceof Boolean) {
            return new JsonLiteralValue(value, false);
        }
        throw new IllegalArgumentException("Cannot put a " + value.getClass().getName() + " into JSON");
    }
}
