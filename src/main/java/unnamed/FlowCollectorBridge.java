/*
 * The collector a flow operator puts between its source and the downstream collector. Kind 2 is
 * distinctUntilChanged for a TransformFlow: a value goes on only when its key (the flow's extra
 * applied to it) is the first one or is not equivalent (the flow's transform) to the last one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorBridge implements FlowCollector {
    public final Object owner;
    public final ObjectRef lastValue;
    public final FlowCollector downstream;
    public final byte kind;

    public FlowCollectorBridge(Object owner, ObjectRef lastValue, FlowCollector downstream, byte kind) {
        this.owner = owner;
        this.lastValue = lastValue;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown collector kind " + kind);
        }
        TransformFlow flow = (TransformFlow) owner;
        Object key = flow.extra.invoke(value);
        Object last = lastValue.value;
        if (last == FlowSentinels.NO_VALUE || !Boolean.TRUE.equals(flow.transform.invoke(last, key))) {
            lastValue.value = key;
            return downstream.emit(value, completion);
        }
        return Unit.INSTANCE;
    }
}
