/*
 * A call invite as a push message carries it: the call's id, the account it is addressed to and
 * when the server sent it (epoch ms).
 */
package unnamed;

public final class CallInvite {
    public final String callId;
    public final String recipientId;
    public final long sentAt;

    public CallInvite(String callId, String recipientId, long sentAt) {
        this.callId = callId;
        this.recipientId = recipientId;
        this.sentAt = sentAt;
    }
}
