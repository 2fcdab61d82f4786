/*
 * JSON element helpers: primitive (a string primitive, JSON null for null), booleanOrNull, intOrNull,
 * jsonObject (the element as an object) and jsonPrimitive (the element as a primitive). The last two throw
 * IllegalArgumentException for an element of another kind.
 */
package unnamed;

public final class JsonValues {
    public static JsonPrimitiveValue primitive(String value) {
        return value == null ? JsonNullValue.INSTANCE : new JsonLiteralValue(value, true);
    }

    /** true or false for the content "true"/"false" (any case), else null. */
    public static Boolean booleanOrNull(JsonPrimitiveValue primitive) {
        String content = primitive.content();
        if (content.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (content.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** The content as an int, or null when it is not a whole number in int range. */
    public static Integer intOrNull(JsonPrimitiveValue primitive) {
        if (primitive instanceof JsonNullValue) {
            return null;
        }
        try {
            long value = Long.parseLong(primitive.content());
            return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static JsonObjectValue jsonObject(JsonValue element) {
        if (element instanceof JsonObjectValue) {
            return (JsonObjectValue) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass().getName() + " is not a JsonObject");
    }

    public static JsonPrimitiveValue jsonPrimitive(JsonValue element) {
        if (element instanceof JsonPrimitiveValue) {
            return (JsonPrimitiveValue) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass().getName() + " is not a JsonPrimitive");
    }
}
