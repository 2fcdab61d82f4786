/*
 * Stand-in for a Compose drag detector state: a pointer went down and the detector waits until
 * deadline (uptime millis) for it to move past the touch slop.
 */
package unnamed;

public final class TouchState extends AppUtils {
    public PointerSample event;
    public long deadline = Long.MAX_VALUE;
}
