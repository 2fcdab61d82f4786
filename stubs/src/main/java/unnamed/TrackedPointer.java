/*
 * Stand-in for the state a Compose drag detector keeps about the pointer it follows: its id
 * (epoch, -1 for none) and the time of its last change.
 */
package unnamed;

public class TrackedPointer {
    public long epoch = -1L;
    public long lastTime;
}
