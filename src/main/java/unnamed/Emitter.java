/*
 * What a flow builder's body emits its values to (a kotlinx FlowCollector under the name some
 * bodies use).
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface Emitter extends FlowCollector<Object> {
}
