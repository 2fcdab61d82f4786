/*
 * Stand-in for the Compose Offset arithmetic on packed offsets (x and y as float bit patterns in
 * the high and low 32 bits).
 */
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    /** The sum of two offsets. */
    public static long combine(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
