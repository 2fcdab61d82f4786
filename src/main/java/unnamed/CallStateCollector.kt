/*
 * Waits for a press of type 1 or 3, then for its release within the configured timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

suspend fun CoroutineScope.collectCallState(conn: FlowWrapperScope, sendState: CollectorScope) {
    val cleared = MutableStateFlow(false)
    val timeout = conn.settings().pressTimeoutMillis()
    val pass = EventPass.Initial
    val type = conn.awaitDown().type
    // only types 1 and 3 are handled
    if (type != 1 && type != 3) return
    try {
        try {
            conn.withTimeout(timeout) { awaitRelease(pass) }
        } catch (t: TimeoutException) {
            // held past the timeout: report it, then wait for the release
            launch(start = CoroutineStart.UNDISPATCHED) { sendState.sendState(cleared) }
            conn.awaitRelease(pass)?.consume()
        }
    } finally {
        // The shared flag is set whether the release came in time, late, or through an
        // exception.
        cleared.value = true
    }
}
