/*
 * Drives one timed step of call setup. A first pass waits for signaling and an offer, then
 * publishes a local description and the calling phase. A restart refreshes the current peer's
 * configuration, increments the attempt count and waits for reconnection.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Without [restart], waits for the peer, creates its local description and marks the call as
 * "calling". With [restart], reapplies the peer configuration and counts another attempt.
 */
internal suspend fun timeoutPoll(state: CallState, restart: Boolean) {
    val timeoutMs = 15000L
    if (!restart) {
        withTimeLimit(timeoutMs) { state.awaitSignaling() }
        val peer = state.awaitOffer()
        state.release()
        state.localDescription = peer.createDescription(true, false)
        state.onDescriptionReady()
        state.uiState.update {
            it?.copy(phase = "calling")
        }
        return
    }

    state.reload()
    val peer = state.currentPeer
    if (peer != null) {
        // The flag is true if either unicast mode or data saver is set; roster must be non-null.
        val built = RtcConfigFactory.build(state.roster!!, state.unicastMode || state.dataSaver)
        // check throws IllegalStateException if the connection rejects the configuration.
        check(peer.connection.setConfiguration(built))
    }

    state.uiState.update {
        it?.copy(attempts = it.attempts + 1)
    }

    withTimeLimit(timeoutMs) { state.awaitReconnect() }
}
