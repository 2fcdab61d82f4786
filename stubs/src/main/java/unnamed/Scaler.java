/*
 * Stand-in for a slider's value mapping: a packed pointer offset to a fraction of the track, and a
 * fraction to a position.
 */
package unnamed;

public interface Scaler {
    float toFraction(long packed);

    float toPosition(float fraction);
}
