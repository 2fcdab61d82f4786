/*
 * An open text socket to the signaling server: send hands one text frame over (false when the
 * socket cannot take it), close ends the socket.
 */
package unnamed;

public interface MessageSocket {
    boolean send(String text);

    void close();
}
