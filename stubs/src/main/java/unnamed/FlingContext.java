/*
 * Stand-in for the Compose DefaultFlingBehavior state of one fling: its starting velocity.
 */
package unnamed;

public final class FlingContext {
    public final float initialVelocity;

    public FlingContext(float initialVelocity) {
        this.initialVelocity = initialVelocity;
    }
}
