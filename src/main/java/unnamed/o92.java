/*
 * Null-safe equality.
 */
package unnamed;

public final class o92 {
    public static boolean k(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
