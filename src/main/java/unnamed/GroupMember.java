/*
 * One member of a group call as the call controller's state lists them: who (participant), their
 * status ("ringing", "joined", "left", ...) and the id of their received audio track (null until
 * one arrives).
 */
package unnamed;

public final class GroupMember {
    public final NamedItem participant;
    public final String status;
    public final String audioTrackId;
    /** status under the name the group orderings rank members by. */
    public final String category;
    /** The member's code as the group orderings look it up: the participant's id. */
    public final String code;

    public GroupMember(NamedItem participant, String status, String audioTrackId) {
        this.participant = participant;
        this.status = status;
        this.audioTrackId = audioTrackId;
        this.category = status;
        this.code = participant != null ? participant.id : null;
    }
}
