/*
 * Stand-in for CameraX's chosen frame rate range: range spans the lowest to the highest rate given,
 * -1 to -1 when none was.
 */
package unnamed;

import android.util.Range;

public final class SelectionState {
    /** A span of frame rates. */
    public static final class Span {
        public final int min;
        public final int max;

        public Span(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public Range<Integer> bounds() {
            return new Range<>(min, max);
        }
    }

    public final Span range;

    public SelectionState(Span range) {
        this.range = range;
    }
}
