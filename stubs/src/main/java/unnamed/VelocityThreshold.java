/*
 * Stand-in for the Compose fling velocity threshold: below minimum (pixels per second) a
 * released drag does not fling.
 */
package unnamed;

public final class VelocityThreshold {
    public final float minimum;

    public VelocityThreshold(float minimum) {
        this.minimum = minimum;
    }
}
