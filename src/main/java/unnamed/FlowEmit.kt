/*
 * Bridges the app's DataFlow and channels: produceIn runs a flow into a BufferedQueue in a scope,
 * and emitAll emits everything a queue receives to a collector. Kotlin, for the suspending calls.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object FlowEmit {
    /**
     * Emits each element the queue receives to collector until it is closed; with consume the
     * queue is also cancelled when emitting stops early. Returns Unit or the suspend marker.
     */
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, queue: BufferedQueue, consume: Boolean, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            try {
                for (element in queue.channel) {
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                if (consume) {
                    queue.channel.cancel(e as? java.util.concurrent.CancellationException
                        ?: java.util.concurrent.CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) })
                }
                throw e
            }
            UnitValue.INSTANCE
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * Starts collecting this flow in scope and returns the queue its values go to; the queue is
 * closed when the flow ends (with the failure, if it failed).
 */
fun DataFlow.produceIn(scope: CoroutineScope): BufferedQueue {
    val queue = BufferedQueue(Channel.BUFFERED)
    val flow = this
    scope.launch {
        var failure: Throwable? = null
        try {
            val collector = object : DataCollector {
                override suspend fun emit(value: Any?) {
                    queue.channel.send(value)
                }
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { flow.collect(collector, it) }
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            queue.channel.close(failure)
        }
    }
    return queue
}
