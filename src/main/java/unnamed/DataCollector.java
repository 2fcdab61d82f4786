/*
 * A collector of flow values: a kotlinx FlowCollector under the name the app's flow operators use.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface DataCollector extends FlowCollector<Object> {
    /**
     * Takes no values: a frame that resumes its flow's collect passes it where the collector it had
     * saved is already gone. Emitting to it is an error.
     */
    DataCollector NONE = (value, continuation) -> {
        throw new IllegalStateException("Value emitted to a finished collection: " + value);
    };
}
