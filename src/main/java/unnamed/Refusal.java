/*
 * A member that a group call could not add, and why: reason is the server's code ("privacy",
 * "blocked", "unsupported", "limit", "not_found" or another). member is null when unknown.
 * RefusedParticipant, the same refusal as the group call records it, extends it.
 */
package unnamed;

public class Refusal {
    public final String member;
    public final String reason;

    public Refusal(String member, String reason) {
        this.member = member;
        this.reason = reason;
    }
}
