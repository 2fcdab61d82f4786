/*
 * Steps of a field-by-field hash chain: each adds one field's hash to the running hash and
 * multiplies by the factor.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
