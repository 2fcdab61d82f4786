/*
 * Equality of packed values: same tells whether two packed longs (such as text ranges) are equal.
 */
package unnamed;

public final class Equality {
    public static boolean same(long a, long b) {
        return a == b;
    }
}
