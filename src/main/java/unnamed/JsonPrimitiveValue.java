/*
 * A JSON primitive: a string, number, boolean or null. content gives its content as text (a string
 * without quotes, "null" for null).
 */
package unnamed;

public abstract class JsonPrimitiveValue extends JsonValue {
    public abstract String content();

    /** Whether the content is a JSON string (quoted in the text form). */
    public abstract boolean isString();

    @Override
    public String toString() {
        return isString() ? JsonLiteralValue.quote(content()) : content();
    }
}
