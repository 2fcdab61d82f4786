/*
 * Stand-in for the Compose runtime's update of changed flags for a restarted body: every argument
 * slot marked both same and different counts as same again.
 */
package unnamed;

public final class ComposerFlags {
    private static final int LOW_BITS = 306783378;
    private static final int HIGH_BITS = 613566756;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ComposerFlags() {
    }

    public static int changedBits(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | low | (high >> 1) | ((low << 1) & high);
    }
}
