/*
 * The live link to the signaling server. send writes one JSON message as text and returns false
 * when it could not be handed over (for example while disconnected).
 */
package unnamed;

public interface SignalingConnection {
    boolean send(JsonObjectValue message);
}
