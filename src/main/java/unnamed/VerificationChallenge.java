/*
 * A phone code the server sent for a pending account action: the id of the request the code is
 * checked against, how many digits the code has and how it was sent (the channel, with the others
 * it can be sent by), as the code entry reads it (code).
 */
package unnamed;

public final class VerificationChallenge {
    public final String requestId;
    public final int codeLength;
    public final CodeResponse code;

    public VerificationChallenge(String requestId, int codeLength, String channel, java.util.List channels) {
        this.requestId = requestId;
        this.codeLength = codeLength;
        this.code = new CodeResponse(codeLength, channel, channels);
    }
}
