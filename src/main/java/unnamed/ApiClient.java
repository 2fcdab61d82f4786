/*
 * The app's client for its server. connector opens the signaling socket; it is null for a client
 * that cannot open one, and then no connection is attempted.
 */
package unnamed;

public final class ApiClient {
    public final MessageSocket.Connector connector;

    public ApiClient(MessageSocket.Connector connector) {
        this.connector = connector;
    }
}
