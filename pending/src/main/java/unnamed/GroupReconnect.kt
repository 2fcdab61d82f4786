/*
 * Marks the call as reconnecting, asks the handles to reconnect, and sends six restart requests
 * ten seconds apart before ending the call as failed and notifying the peer.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun CallContext.groupReconnect(state: ConnectionState) {
    // A disconnected connection gets a short grace period first.
    if (state == ConnectionState.DISCONNECTED) delay(2_000L)
    // A null call state stays null.
    callState.update { it?.copy(id = "reconnecting") }
    handles.value.reconnect()
    // Ask for a group restart every 10 s, six times, then give up.
    repeat(6) {
        sendMessage("group_restart_request")
        delay(10_000L)
    }
    endCall("failed", send = true)
}
