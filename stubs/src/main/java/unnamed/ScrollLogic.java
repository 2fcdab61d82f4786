/*
 * Stand-in for the Compose ScrollingLogic: converts between a float delta on the scroll axis and a
 * packed offset, and dispatches a scroll through the nested-scroll chain to the scrollable.
 */
package unnamed;

public final class ScrollLogic {
    /** True for a vertical scroller (the delta goes to y), false for horizontal (x). */
    public final boolean vertical;
    /** Whether deltas are flipped before they reach the scrollable. */
    public final boolean reverseDirection;
    /** The scrollable that consumes the delta: returns how much it consumed. */
    public final ScrollConsumer nestedScrollScope;
    /** nestedScrollScope under the name some bodies read. */
    public final ScrollConsumer scrollScope;

    public ScrollLogic(boolean vertical, boolean reverseDirection, ScrollConsumer consumer) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.nestedScrollScope = consumer;
        this.scrollScope = consumer;
    }

    public long toOffset(float delta) {
        return vertical ? pack(0f, delta) : pack(delta, 0f);
    }

    public float toFloat(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** The delta, negated when the direction is reversed. */
    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        return pack(-Float.intBitsToFloat((int) (offset >>> 32)), -Float.intBitsToFloat((int) offset));
    }

    /** Gives the offset to the scrollable and returns the consumed part as an offset (source is the nested-scroll source). */
    public long dispatchScroll(ScrollConsumer scope, long offset, int source) {
        return toOffset(scope.scrollBy(toFloat(offset)));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
