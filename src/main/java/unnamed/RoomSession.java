/*
 * A room that tracks its peers (slots, focusedPeer), connected while connection is non-null.
 * Disabling it stops each peer with a PeerJob in scope and drops them; a concrete room supplies
 * what enabling, disabling and stopping a peer do.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class RoomSession {
    public final SlotMap slots = new SlotMap();
    public Object connection;
    public Peer focusedPeer;

    /** The scope the room's jobs run in. */
    public abstract CoroutineScope scope();

    public abstract void onEnabled();

    public abstract void onDisabled();

    /** Suspends until peer is stopped; focused tells the focused peer from the others. */
    public abstract Object stopPeer(Peer peer, boolean focused, Continuation continuation);
}
