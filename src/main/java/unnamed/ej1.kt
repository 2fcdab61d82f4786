/*
 * A kotlinx Flow under this name: c collects it into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface ej1 : Flow<Any?> {
    suspend fun c(collector: FlowCollector<Any?>) = collect(collector)
}
