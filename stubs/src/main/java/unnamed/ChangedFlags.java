/*
 * Stand-in for the Compose runtime's update of a body's changed flags when a restart scope runs it
 * again: in each 3-bit parameter group a "different" state becomes "same" and the others stay.
 */
package unnamed;

public final class ChangedFlags {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangedFlags() {
    }

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & OTHER_BITS | low | high >> 1 | low << 1 & high;
    }
}
