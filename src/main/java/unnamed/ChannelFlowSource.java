/*
 * A flow that collects its source through a buffer of capacity (kotlinx.coroutines' channel flow
 * operator): -1 conflated, -2 the default buffer, -3 no channel unless needed, and the overflow
 * policy for a full buffer. The source runs in context. Buffering a buffered flow again fuses the
 * two into one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowSource implements FusibleSource {
    public final int capacity;
    public final OverflowPolicy overflow;
    public final CoroutineContext context;
    public final Flow source;

    public ChannelFlowSource(int capacity, OverflowPolicy overflow, CoroutineContext context, Flow source) {
        this.capacity = capacity;
        this.overflow = overflow;
        this.context = context;
        this.source = source;
    }

    @Override
    public FlowSource fuse(CoroutineContext context, int capacity, OverflowPolicy overflow) {
        CoroutineContext newContext = context.plus(this.context);
        if (overflow != OverflowPolicy.SUSPEND) {
            return new ChannelFlowSource(capacity, overflow, newContext, source);
        }
        int newCapacity;
        if (this.capacity == -3) {
            newCapacity = capacity;
        } else if (capacity == -3) {
            newCapacity = this.capacity;
        } else if (this.capacity == -2) {
            newCapacity = capacity;
        } else if (capacity == -2) {
            newCapacity = this.capacity;
        } else {
            long sum = (long) this.capacity + capacity;
            newCapacity = sum >= Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) sum;
        }
        return new ChannelFlowSource(newCapacity, this.overflow, newContext, source);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = FlowKt.buffer(FlowKt.flowOn(source, context), capacity, overflow.overflow);
        return flow.collect(collector, continuation);
    }
}
