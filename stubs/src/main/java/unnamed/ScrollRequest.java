/*
 * Stand-in for a Compose animateScrollBy request: the distance to scroll.
 */
package unnamed;

public final class ScrollRequest {
    public final float distance;

    public ScrollRequest(float distance) {
        this.distance = distance;
    }
}
