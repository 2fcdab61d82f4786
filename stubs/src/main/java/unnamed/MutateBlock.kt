/*
 * Stand-in for Compose foundation's MutatorMutex.mutate step: invoked with (scope, continuation),
 * it waits for the lock's mutex, runs block (an Action taking the continuation), then releases the
 * mutex. Priority is kept but a running block is not cancelled by a higher one. Kotlin, for the
 * suspending lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

class MutateBlock(
    @JvmField val priority: Query,
    @JvmField val lock: MutatorLock,
    @JvmField val block: Action,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : Screen {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = {
            lock.mutex.withLock {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
