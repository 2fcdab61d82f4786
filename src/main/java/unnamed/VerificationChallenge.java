/*
 * A phone code the server sent for a pending account action: the id of the request the code is
 * checked against and how many digits the code has.
 */
package unnamed;

public final class VerificationChallenge {
    public final String requestId;
    public final int codeLength;

    public VerificationChallenge(String requestId, int codeLength) {
        this.requestId = requestId;
        this.codeLength = codeLength;
    }
}
