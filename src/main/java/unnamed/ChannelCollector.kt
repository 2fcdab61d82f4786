/*
 * Collects one source of a merge: each value goes into the shared channel tagged with the
 * source's index.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector(
    @JvmField val handle: SendChannel<IndexedValue<Any?>>,
    @JvmField val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handle.send(IndexedValue(index, value))
    }
}
