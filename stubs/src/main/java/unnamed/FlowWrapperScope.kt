/*
 * Stand-in for Compose's AwaitPointerEventScope: the pointer events of one component, in order.
 * The host hands each event in through dispatch; next and the await functions wait for them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel

class FlowWrapperScope(@JvmField val pressTimeoutMillis: Long) {
    private val events = Channel<FlowWrapperEvent>(Channel.UNLIMITED)

    /** The view configuration the gestures read: how long a press lasts before it is a long press. */
    class Settings(private val pressTimeout: Long) {
        fun pressTimeoutMillis(): Long = pressTimeout
    }

    fun settings(): Settings = Settings(pressTimeoutMillis)

    /** The next pointer event (awaitPointerEvent); every pass sees the same events here. */
    suspend fun awaitEvent(pass: EventPass): FlowWrapperEvent = events.receive()

    /** awaitEvent in the form a state machine calls: the event, or the suspension marker. */
    fun next(pass: EventPass, continuation: Continuation<Any?>): Any? =
        (suspend { awaitEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Waits until every pointer of an event went down (awaitFirstDown), not consumed if required. */
    suspend fun awaitDown(requireUnconsumed: Boolean = true): FlowWrapperResult {
        while (true) {
            val changes = awaitEvent(EventPass.Main).list
            if (changes.isNotEmpty() && changes.all { it.enabled && !it.previousEnabled && (!requireUnconsumed || !it.consumed) }) {
                return changes[0]
            }
        }
    }

    /**
     * Waits until every pointer is up (waitForUpOrCancellation): the change that lifted, or null
     * when another handler consumed a change first.
     */
    suspend fun awaitRelease(pass: EventPass = EventPass.Main): FlowWrapperResult? {
        while (true) {
            val changes = awaitEvent(pass).list
            if (changes.all { !it.enabled && it.previousEnabled }) {
                return changes.firstOrNull()
            }
            if (changes.any { it.consumed }) {
                return null
            }
        }
    }

    /** Runs block in this scope; past timeMillis it is cancelled with a TimeoutException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend FlowWrapperScope.() -> T): T =
        try {
            kotlinx.coroutines.withTimeout(timeMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            throw TimeoutException(timeMillis)
        }
}
