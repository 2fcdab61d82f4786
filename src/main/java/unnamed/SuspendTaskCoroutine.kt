/*
 * Runs one action on the scope according to the step code (2 enqueues, 3 registers an observer
 * callback, anything else executes) and always returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class SuspendTaskCoroutine(
    private val stepId: Byte,
    private val scope: TaskTarget,
    private val worker: TaskHandler,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Screen {
    // The launcher's forms: (worker, scope) with a step code, or (scope, worker) for step 3.
    constructor(worker: TaskHandler, scope: TaskTarget, completion: Continuation<Any?>?, stepId: Byte) :
        this(stepId, scope, worker, completion)
    constructor(scope: TaskTarget, worker: TaskHandler, completion: Continuation<Any?>?) : this(3, scope, worker, completion)

    private var started = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        SuspendTaskCoroutine(stepId, scope, worker, second as Continuation<Any?>?).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultHolder.throwOnFailure(result)
        if (started) return Unit
        started = true
        val body: suspend () -> Any? = { invoke() }
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    suspend operator fun invoke(): Any? {
        when (stepId) {
            2.toByte() -> worker.enqueue(scope)
            3.toByte() -> TaskObservers.observe(scope, TaskCallback(worker, 1))
            else -> worker.execute(scope)
        }
        return Unit
    }
}
