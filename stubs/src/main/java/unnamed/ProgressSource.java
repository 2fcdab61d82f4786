/*
 * Stand-in for AndroidX's back-gesture progress as state: how far the gesture has gone, 0 to 1.
 */
package unnamed;

public interface ProgressSource {
    float fraction();
}
