/*
 * A group of listeners (PeerListener) that each get every message sent to the group, in the order
 * they joined. The list may change while a message is being handed out.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PeerGroup {
    public final List members = new CopyOnWriteArrayList();
}
