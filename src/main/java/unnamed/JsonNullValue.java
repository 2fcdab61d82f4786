/*
 * The JSON null; readers treat it as an absent value.
 */
package unnamed;

public final class JsonNullValue extends JsonPrimitiveValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
    }

    @Override
    public String content() {
        return "null";
    }

    @Override
    public boolean isString() {
        return false;
    }
}
