/*
 * Stand-in for a Compose receiver that takes a value with the frame time (in nanoseconds) it
 * belongs to (e).
 */
package unnamed;

public interface dz2 {
    void e(bh3 value, Long frameTimeNanos);
}
