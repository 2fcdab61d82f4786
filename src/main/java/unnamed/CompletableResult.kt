/*
 * A result that someone completes later (a kotlinx CompletableDeferred); awaitResult returns it
 * when ready, or the suspend marker and later resumes the continuation with it. Kotlin, so that
 * awaitResult stays a plain function for Kotlin callers.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

class CompletableResult : PendingValue {
    @JvmField
    val deferred: CompletableDeferred<Any?> = CompletableDeferred()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    override fun onAwait(): kotlinx.coroutines.selects.SelectClause1<Any?> = deferred.onAwait

    fun awaitResult(continuation: Continuation<Any?>): Any? = PendingJob(deferred).awaitResult(continuation)
}
