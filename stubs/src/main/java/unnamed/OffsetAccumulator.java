/*
 * Stand-in for a Compose smoothing window: history holds the last samples (a RingBuffer of
 * pointer samples or a LongRingBuffer of packed velocities) and index is the next slot to
 * overwrite once the window is full. kind is the tag of the merged class.
 */
package unnamed;

public final class OffsetAccumulator {
    public final byte kind;
    public Object history;
    public int index;

    public OffsetAccumulator(byte kind) {
        this.kind = kind;
    }
}
