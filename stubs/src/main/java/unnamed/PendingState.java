/*
 * Stand-in for a Compose drag detector state: a drag is about to be recognised from event unless
 * deadline (uptime millis) passes first; fired is set once the pending drag was reported.
 */
package unnamed;

public final class PendingState extends AppUtils {
    public PointerSample event;
    public long deadline = Long.MAX_VALUE;
    public boolean fired;
}
