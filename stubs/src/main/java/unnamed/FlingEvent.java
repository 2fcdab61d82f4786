/*
 * Stand-in for the Compose drag event that hands a release velocity (packed float bits, x high
 * and y low) on to a fling; animate says whether the fling is to be animated.
 */
package unnamed;

public final class FlingEvent {
    public final long velocity;
    public final boolean animate;

    public FlingEvent(long velocity, boolean animate) {
        this.velocity = velocity;
        this.animate = animate;
    }
}
