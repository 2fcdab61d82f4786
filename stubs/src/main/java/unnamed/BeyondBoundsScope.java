/*
 * Stand-in for the Compose beyond-bounds scope that a search block gets: whether the layout has
 * more content past the interval currently held in ref.
 */
package unnamed;

public final class BeyondBoundsScope {
    public final BeyondBoundsLayout layout;
    public final DataHolder ref;
    public final int direction;

    public BeyondBoundsScope(BeyondBoundsLayout layout, DataHolder ref, int direction) {
        this.layout = layout;
        this.ref = ref;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return layout != null && layout.hasMore((Interval) ref.value, direction);
    }
}
