/*
 * Stand-in for a Compose drag tracker: update adds each drag amount (a packed offset) to the total
 * dragged so far.
 */
package unnamed;

public final class PositionTracker {
    public long total = PackedOffset.pack(0.0F, 0.0F);

    public void update(long delta) {
        total = PackedOffset.plus(total, delta);
    }
}
