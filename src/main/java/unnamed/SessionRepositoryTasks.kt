/*
 * SessionRepository's steps of the account tasks, in the form the state machines call them: with
 * their own continuation, returning the result or the suspend marker. detectProtocol reads the
 * server's protocol, onCurrentDeviceRemoved signs this device out, onBlocksChanged brings the
 * selected person's blocked flag in line with the block list.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation

/** Reads the server's configuration (GET /api/v1/config) through api: a ProtocolInfo. */
fun SessionRepository.detectProtocol(api: ApiClient, continuation: Continuation<Any?>): Any? =
    IoDispatcher.run({
        val client = api.http ?: throw IOException("no HTTP client")
        ProtocolInfo.parse(client.execute("GET", "/api/v1/config", null, false))
    }, continuation)

/** This device was removed from the account: its session ends here and the screens show it signed out. */
@Suppress("UNUSED_PARAMETER")
fun SessionRepository.onCurrentDeviceRemoved(continuation: Continuation<Any?>): Any? {
    callSession = null
    while (true) {
        val state = uiState.value as CallScreenState
        if (uiState.compareAndSet(state, state.signedOut())) {
            return Unit
        }
    }
}

/**
 * The block list in uiState changed: the selected person is marked blocked exactly when they are
 * still on it.
 */
@Suppress("UNUSED_PARAMETER")
fun SessionRepository.onBlocksChanged(continuation: Continuation<Any?>): Any? {
    while (true) {
        val state = uiState.value as CallScreenState
        val person = state.selectedPerson ?: return Unit
        val blocked = state.blocks.any { (it as BlockEntry).id == person.userId }
        if (blocked == person.blocked) {
            return Unit
        }
        val changed = ContactInfo(person.userId, person.displayName, person.username, person.contactName,
            person.inContacts, blocked, person.phone, person.deleted, person.photoId)
        changed.self = person.self
        if (uiState.compareAndSet(state, state.withSelectedPerson(changed))) {
            return Unit
        }
    }
}
