/*
 * Packs two ints into one long: the first in the high 32 bits, the second in the low 32.
 */
package unnamed;

public final class PackedInts {
    private PackedInts() {
    }

    public static long pack(int high, int low) {
        return (long) high << 32 | low & 0xffffffffL;
    }
}
