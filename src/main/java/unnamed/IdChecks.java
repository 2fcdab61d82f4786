/*
 * Pointer id comparisons (Compose's PointerId equality).
 */
package unnamed;

public final class IdChecks {
    private IdChecks() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
