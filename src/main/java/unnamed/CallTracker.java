/*
 * What was last seen of one call source: the call id, the flagged and joined user ids, and when
 * the call was first seen connected (elapsedRealtime ms, null while not connected).
 */
package unnamed;

import java.util.Set;

public final class CallTracker {
    public String id;
    public Set flaggedIds = fb1.W;
    public Set joinedIds = fb1.W;
    public Long connectedAt;
}
