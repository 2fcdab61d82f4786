/*
 * Collects one source of a merge: each value goes into the shared channel tagged with the
 * source's index.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector(
    @JvmField val handle: jz,
    @JvmField val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handle.channel.send(IndexedValue(index, value))
    }
}
