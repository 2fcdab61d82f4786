/*
 * Stand-in for Compose's awaitFirstDown in the form a state machine calls it: reads the first
 * press; the change, or the suspension marker.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ScopeReader {
    @JvmStatic
    fun read(scope: FlowWrapperScope, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitDown() }).startCoroutineUninterceptedOrReturn(continuation)
}
