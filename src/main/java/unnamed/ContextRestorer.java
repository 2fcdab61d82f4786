/*
 * Helpers for value classes: folding a long into a running hash and starting a toString builder.
 */
package unnamed;

public final class ContextRestorer {
    /** Adds the long's hash to the running hash and multiplies by the given factor. */
    public static int combine(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }
}
