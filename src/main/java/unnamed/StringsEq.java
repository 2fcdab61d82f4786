/*
 * Null-safe equality of two values.
 */
package unnamed;

public final class StringsEq {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
