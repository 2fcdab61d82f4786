/*
 * What was last seen of one call source: the call id, the flagged and joined user ids, and when
 * the call was first seen connected (elapsedRealtime ms, null while not connected).
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class CallTracker {
    public String id;
    public Set flaggedIds = SetsKt.emptySet();
    public Set joinedIds = SetsKt.emptySet();
    public Long connectedAt;
}
