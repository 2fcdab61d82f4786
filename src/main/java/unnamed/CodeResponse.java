/* The server's answer to a request for a verification code: how many digits the code has. */
package unnamed;

public final class CodeResponse {
    public final int codeLength;
    /** How the code was sent: "sms", "voice" or "call"; null when not said. */
    public final String channel;
    /** The channels the code can also be sent by. */
    public final java.util.List channels;

    public CodeResponse(int codeLength) {
        this(codeLength, null, java.util.Collections.emptyList());
    }

    public CodeResponse(int codeLength, String channel, java.util.List channels) {
        this.codeLength = codeLength;
        this.channel = channel;
        this.channels = channels;
    }
}
