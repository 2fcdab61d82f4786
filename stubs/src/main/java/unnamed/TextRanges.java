/*
 * Stand-in for the Compose TextRange packing: a range is a long with its start in the high and its
 * end in the low 32 bits.
 */
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** The smaller end of the range. */
    public static int start(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** The larger end of the range. */
    public static int end(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
