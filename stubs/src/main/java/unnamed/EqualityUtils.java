/*
 * Stand-in for Play services' Objects.equal: null-safe equality of two values.
 */
package unnamed;

import java.util.Objects;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
