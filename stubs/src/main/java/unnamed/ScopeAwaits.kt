/*
 * Stand-in for Compose's gesture await helpers in the form state machines call them, with the
 * continuation last: the result, or the suspension marker.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ScopeAwaits {
    /** awaitFirstDown; mask bit 2 means requireUnconsumed was left at its default, true. */
    @JvmStatic
    fun awaitFirst(scope: FlowWrapperScope, continuation: Continuation<Any?>, mask: Int): Any? =
        (suspend { scope.awaitDown() }).startCoroutineUninterceptedOrReturn(continuation)

    /** waitForUpOrCancellation in the given pass. */
    @JvmStatic
    fun awaitRelease(scope: FlowWrapperScope, pass: EventPass, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitRelease(pass) }).startCoroutineUninterceptedOrReturn(continuation)
}
