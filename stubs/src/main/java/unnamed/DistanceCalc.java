/*
 * Stand-in for Compose's packed offset arithmetic: offsets are two floats packed as bits, x in the
 * high and y in the low 32 bits.
 */
package unnamed;

public final class DistanceCalc {
    private DistanceCalc() {
    }

    /** The offsets multiplied component by component: (2, 3) and (10, 0) give (20, 0). */
    public static long scale(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) * Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 0xffffffffL)) * Float.intBitsToFloat((int) (b & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
