/*
 * Stand-in for the Compose text unit builders under the name some bodies use: sp is Theme.sp.
 */
package unnamed;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return Theme.sp(value);
    }
}
