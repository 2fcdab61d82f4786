/*
 * A hot flow of call events: emit publishes an event to everyone collecting at that moment.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class CallEventFlow implements DataFlow {
    private final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public boolean tryEmit(Object event) {
        return events.tryEmit(event);
    }

    @Override
    public Object collect(DataCollector collector, Continuation<Object> continuation) {
        return events.collect(collector, continuation);
    }
}
