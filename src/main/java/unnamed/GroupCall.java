/*
 * A group call as the server describes it: its id and status ("ringing", "connected", ...),
 * whether it is still active, whether its sounds are suppressed, whether the own user is flagged,
 * and the participants.
 */
package unnamed;

import java.util.List;

public final class GroupCall {
    public final String id;
    public final String status;
    public final boolean active;
    public final boolean suppressed;
    public final boolean selfFlagged;
    public final List<CallParticipant> participants;

    public GroupCall(String id, String status, boolean active, boolean suppressed, boolean selfFlagged,
            List<CallParticipant> participants) {
        this.id = id;
        this.status = status;
        this.active = active;
        this.suppressed = suppressed;
        this.selfFlagged = selfFlagged;
        this.participants = participants;
    }
}
