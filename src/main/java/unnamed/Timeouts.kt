/*
 * Runs suspend blocks under a time limit (kotlinx withTimeout / withTimeoutOrNull): past the limit
 * the block is cancelled; withTimeout then throws, withTimeoutOrNull gives null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object Timeouts {
    /** Runs block under the limit, throwing TimeoutCancellationException when it runs out. */
    suspend fun <T> withTimeout(millis: Long, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withTimeout(millis, block)

    /**
     * Runs a two-argument state machine (scope, continuation) under the limit for a caller that
     * passes its own continuation: returns the result, null on timeout, or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun withTimeoutOrNull(millis: Long, block: Screen, continuation: Continuation<*>): Any? {
        val timed: suspend () -> Any? = {
            kotlinx.coroutines.withTimeoutOrNull(millis) {
                suspendCoroutineUninterceptedOrReturn<Any?> { inner -> block.invoke(this, inner) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return timed.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
