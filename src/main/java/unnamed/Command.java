/*
 * A call that a push message announces: the id of the call (a UUID in canonical form) that the
 * call service should pick up.
 */
package unnamed;

public final class Command {
    public final String callId;

    public Command(String callId) {
        this.callId = callId;
    }

    @Override
    public String toString() {
        return "Command(callId=" + callId + ")";
    }
}
