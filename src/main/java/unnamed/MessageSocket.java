/*
 * An open text socket to the signaling server: send hands one text frame over (false when the
 * socket cannot take it), close ends the socket. A Connector opens one.
 */
package unnamed;

public interface MessageSocket {
    boolean send(String text);

    void close();

    /**
     * Opens a socket: onText is invoked with each text frame that arrives, onClosed once when the
     * socket has ended for any reason (closed by either side or failed).
     */
    interface Connector {
        MessageSocket open(Action onText, ActionCallback onClosed);
    }
}
