/*
 * The channel that several flows are merged into (a kotlinx SendChannel): b closes it, with the
 * cause when one failed; the values come out of it tagged with their source's index.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class jz(@JvmField val channel: SendChannel<IndexedValue<Any?>> = Channel(Channel.UNLIMITED)) {
    fun b(cause: Throwable?): Boolean = channel.close(cause)
}
