/*
 * Stand-in for the Compose state and unit helpers under the name some bodies use: mutable
 * snapshot state, and a size in sp as a packed TextUnit (the unit type 1 in the high 32 bits, the
 * float bits of the value in the low 32).
 */
package unnamed;

public final class StateUtil {
    private StateUtil() {
    }

    public static MutableValue mutableState(Object value) {
        return new MutableValue(value);
    }

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
