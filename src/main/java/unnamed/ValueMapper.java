/*
 * Turns a held value into the float that is dispatched: a number becomes its Float value, a
 * boolean 1 or 0, and null stays null.
 */
package unnamed;

public final class ValueMapper {
    public static final ValueMapper INSTANCE = new ValueMapper();

    private ValueMapper() {
    }

    public Object map(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1f : 0f;
        }
        if (value == null) {
            return null;
        }
        throw new IllegalArgumentException("Not a float value: " + value);
    }
}
