/*
 * Stand-in for float comparisons: whether a difference is near zero (under half a pixel).
 */
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean isNear(float difference) {
        return Math.abs(difference) < 0.5f;
    }
}
