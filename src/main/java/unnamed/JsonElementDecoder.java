/*
 * Decodes from an already parsed JSON value. Its static readers take one member of an object:
 * a required member that is missing or null throws IllegalArgumentException.
 */
package unnamed;

public final class JsonElementDecoder implements JsonValueDecoder {
    public final JsonValue element;

    public JsonElementDecoder(JsonValue element) {
        this.element = element;
    }

    @Override
    public JsonValue decodeJsonElement() {
        return element;
    }

    /** The member's string content, or null when optional and missing or null. */
    public static String string(JsonObjectValue object, String name, boolean required) {
        JsonValue value = (JsonValue) object.get(name);
        if (value == null || value instanceof JsonNullValue) {
            if (required) {
                throw new IllegalArgumentException("Field '" + name + "' is required");
            }
            return null;
        }
        return JsonValues.jsonPrimitive(value).content();
    }

    /** The member as a boolean; missing or null gives fallback, anything else but true/false throws. */
    public static boolean bool(JsonObjectValue object, String name, boolean fallback) {
        JsonValue value = (JsonValue) object.get(name);
        if (value == null || value instanceof JsonNullValue) {
            return fallback;
        }
        Boolean flag = JsonValues.booleanOrNull(JsonValues.jsonPrimitive(value));
        if (flag == null) {
            throw new IllegalArgumentException("Field '" + name + "' is not a boolean");
        }
        return flag;
    }

    /** The member decoded by serializer, or null when it is missing or null. */
    public static Object value(JsonObjectValue object, String name, JsonValueDeserializer serializer) {
        JsonValue value = (JsonValue) object.get(name);
        if (value == null || value instanceof JsonNullValue) {
            return null;
        }
        return serializer.deserialize(new JsonElementDecoder(value));
    }
}
