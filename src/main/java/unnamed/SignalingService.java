/*
 * The signaling service as the call engine sees it: the connection to send messages on.
 */
package unnamed;

public final class SignalingService {
    public final SignalingConnection connection;

    public SignalingService(SignalingConnection connection) {
        this.connection = connection;
    }
}
