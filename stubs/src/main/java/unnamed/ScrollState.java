/*
 * Stand-in for the Compose scroll state: the scroll offset in pixels (snapshot state) and the
 * largest offset the content allows.
 */
package unnamed;

public final class ScrollState {
    private final SnapshotState<Integer> offset;
    private final SnapshotState<Integer> maxOffset = new SnapshotState<>(Integer.MAX_VALUE);

    public ScrollState(int initial) {
        offset = new SnapshotState<>(initial);
    }

    public int getValue() {
        return offset.getValue();
    }

    public int getMaxValue() {
        return maxOffset.getValue();
    }

    public void setMaxValue(int max) {
        maxOffset.setValue(Math.max(0, max));
        offset.setValue(Math.min(offset.getValue(), getMaxValue()));
    }

    /** The fraction of a pixel scrolled but not moved yet, kept so that small deltas add up. */
    private float accumulator;

    /**
     * Scrolls by delta pixels within 0 and the maximum, in whole pixels; returns the part of delta
     * used, which is all of it unless an end stopped the scroll.
     */
    public float scrollBy(float delta) {
        int current = offset.getValue();
        float absolute = current + delta + accumulator;
        float target = Math.max(0f, Math.min((float) getMaxValue(), absolute));
        float consumed = target - current;
        int moved = Math.round(consumed);
        offset.setValue(current + moved);
        accumulator = consumed - moved;
        return absolute != target ? consumed : delta;
    }
}
