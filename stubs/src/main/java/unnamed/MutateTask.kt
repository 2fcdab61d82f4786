/*
 * Stand-in for Compose foundation's MutatorMutex.mutateWith step: invoked with (scope,
 * continuation), it waits for the mutex, runs block with the receiver, then releases the mutex.
 * Priority is kept but a running block is not cancelled by a higher one. Kotlin, for the
 * suspending lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutateTask(
    @JvmField val priority: Priority,
    @JvmField val mutex: Mutex,
    @JvmField val block: Screen,
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?
) : Screen {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = {
            mutex.withLock {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(receiver, it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
