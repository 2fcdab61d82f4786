/*
 * A decay (fling) curve for one float: the velocity left after a play time from a start velocity,
 * and the absolute velocity below which the motion counts as stopped.
 */
package unnamed;

public interface Decay {
    float absVelocityThreshold();

    /** Velocity after playTimeNanos, starting at initialVelocity. */
    float getVelocity(float initialVelocity, long playTimeNanos);
}
