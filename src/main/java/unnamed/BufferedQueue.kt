/*
 * A buffered kotlinx channel under the names state machines call it by: trySend without
 * suspending, onReceive as a select clause, and cancel from the receiving side. Kotlin, because
 * trySend returns an inline ChannelResult that Java cannot read.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.SelectClause1

class BufferedQueue(capacity: Int) : InboundChannel {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity)

    /**
     * Offers element without suspending: the element itself when the channel took it, a
     * ClosedResult(cause) when the channel is closed, a FailedResult when it is full.
     */
    fun trySend(element: Any?): Any? {
        val sent = channel.trySend(element)
        return when {
            sent.isClosed -> ClosedResult(sent.exceptionOrNull())
            sent.isFailure -> FailedResult(null)
            else -> element
        }
    }

    /** Takes every element buffered now, without suspending. */
    fun pollAll(): List<Any?> {
        val taken = ArrayList<Any?>()
        while (true) {
            val received = channel.tryReceive()
            if (!received.isSuccess) {
                return taken
            }
            taken.add(received.getOrNull())
        }
    }

    fun onReceive(): SelectClause1<Any?> = channel.onReceive

    override fun cancel(cause: CancellationException?) {
        channel.cancel(cause)
    }
}
