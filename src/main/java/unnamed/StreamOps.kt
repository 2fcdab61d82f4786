/*
 * Terminal flow operators in the hand-written suspending form (continuation as last argument).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object StreamOps {
    /** The flow's first value, or null when it ends empty; or the suspend marker. */
    @JvmStatic
    fun firstOrNull(flow: Flow<*>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { flow.firstOrNull() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
