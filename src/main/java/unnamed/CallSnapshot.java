/*
 * One call source reduced to what the join sound needs: the call id, whether it is connected,
 * whether its sounds are suppressed, and the flagged and joined user ids ("me" for the own user).
 */
package unnamed;

import java.util.Set;

public final class CallSnapshot {
    public final String id;
    public final boolean connected;
    public final boolean suppressed;
    public final Set flaggedIds;
    public final Set joinedIds;

    public CallSnapshot(String id, boolean connected, boolean suppressed, Set flaggedIds, Set joinedIds) {
        this.id = id;
        this.connected = connected;
        this.suppressed = suppressed;
        this.flaggedIds = flaggedIds;
        this.joinedIds = joinedIds;
    }
}
