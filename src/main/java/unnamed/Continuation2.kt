/*
 * An unlimited kotlinx channel: offer never blocks and fails only once the channel is closed;
 * readers receive from channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class Continuation2 {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    /** Sends element without suspending; false when the channel is closed. */
    fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}
