/*
 * Equality of packed values: same tells whether two packed longs (such as text ranges) are equal.
 */
package unnamed;

public final class Equality {
    public static boolean same(long a, long b) {
        return a == b;
    }

    /** Kotlin's == on objects: both null, or equals. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
