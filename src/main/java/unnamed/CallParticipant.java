/*
 * One participant of a group call as the server lists them: the user, their status ("ringing",
 * "joined", "left", ...) and whether they are flagged.
 */
package unnamed;

public final class CallParticipant {
    public final UserInfo user;
    public final String status;
    public final boolean flagged;

    public CallParticipant(UserInfo user, String status, boolean flagged) {
        this.user = user;
        this.status = status;
        this.flagged = flagged;
    }
}
