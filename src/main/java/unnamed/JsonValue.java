/*
 * A JSON value: an object (JsonObjectValue), an array (JsonArrayValue) or a primitive (JsonPrimitiveValue, with JsonNullValue for null).
 * toString gives the value as JSON text.
 */
package unnamed;

public abstract class JsonValue {
}
