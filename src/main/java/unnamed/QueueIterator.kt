/*
 * Iterates what a BufferedQueue receives: hasNext suspends until an element arrives (true) or the
 * channel is closed (false), then next returns that element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class QueueIterator(queue: BufferedQueue) {
    private val iterator = queue.channel.iterator()

    /** A Boolean, or the suspend marker and a later resume with it. */
    fun hasNext(continuation: Continuation<Any?>): Any? {
        val check: suspend () -> Any? = { iterator.hasNext() }
        return check.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun next(): Any? = iterator.next()
}
