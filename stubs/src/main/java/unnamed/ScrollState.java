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

    /** Scrolls by delta pixels within 0 and the maximum; returns how much it moved. */
    public float scrollBy(float delta) {
        int current = offset.getValue();
        long target = Math.max(0L, Math.min((long) getMaxValue(), current + (long) Math.round(delta)));
        offset.setValue((int) target);
        return target - current;
    }
}
