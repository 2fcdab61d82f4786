/*
 * A member of a PeerGroup: gets the payload of every message sent to the group.
 */
package unnamed;

public interface PeerListener {
    void onMessage(Object payload);
}
