/*
 * String building helpers: the parts joined in order, and a message with a number appended.
 */
package unnamed;

public final class ProtoAdapter {
    private ProtoAdapter() {
    }

    /** The value's text after the prefix. */
    public static String prefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** concat under the name some callers use. */
    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String appendNumber(int number, String message) {
        return message + number;
    }

    /** Helpers.hashStep under the name some callers use. */
    public static int hashInt(int value, int hash, int factor) {
        return Helpers.hashStep(value, hash, factor);
    }
}
