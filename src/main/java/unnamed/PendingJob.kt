/*
 * A pending result computed by a kotlinx Deferred. awaitResult is the hand-written form of await:
 * it returns the result when it is ready, or the suspend marker and later resumes the continuation
 * with it (or with the failure). Kotlin, so that awaitResult stays a plain function.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

class PendingJob(@JvmField val deferred: Deferred<Any?>) : PendingValue {
    fun awaitResult(continuation: Continuation<Any?>): Any? {
        val await: suspend () -> Any? = { deferred.await() }
        return await.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun isCancelled(): Boolean = deferred.isCancelled

    /** A select clause that is picked when the deferred completes, with its value. */
    override fun onAwait(): kotlinx.coroutines.selects.SelectClause1<Any?> = deferred.onAwait
}
