/*
 * Integer range helpers.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class RangeUtils {
    /** The range from start up to, not including, end (empty when end <= start). */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }
}
