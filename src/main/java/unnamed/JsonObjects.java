/*
 * Builds a JSON object from (name, value) pairs in order. Values become JSON values: a String as
 * a string, a Number or Boolean as a literal, null as JSON null; JsonValue values are kept.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class JsonObjects {
    public static JsonObjectValue of(Pair... pairs) {
        Map content = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            content.put(pair.getFirst(), element(pair.getSecond()));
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
