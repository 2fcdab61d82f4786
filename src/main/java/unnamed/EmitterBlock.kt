/*
 * One flow's part of a combine (kotlinx's combineInternal): collects flows[index] and sends each
 * value as IndexedValue(index, value) into the shared channel; the last of the flows to finish
 * closes the channel. A two-argument suspend lambda: invoke(scope, continuation) runs it with the
 * continuation it is given (the completion of the constructor is not used).
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

class EmitterBlock(
    @JvmField val flows: Array<Flow<Any?>>,
    @JvmField val index: Int,
    @JvmField val remaining: AtomicInteger,
    @JvmField val channel: Channel,
    completion: Continuation<Any?>?,
) : Screen {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run() {
        try {
            flows[index].collect { value ->
                channel.queue.send(IndexedValue(index, value))
                // Lets the other flows and the combiner run between values.
                yield()
            }
        } finally {
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
