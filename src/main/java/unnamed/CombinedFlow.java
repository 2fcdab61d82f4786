/*
 * A flow combining two flows (kotlinx combine): each time either emits, once both have a value,
 * it emits what transform (a suspend function of the two latest values) returns for them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedFlow implements Flow {
    public final Flow first;
    public final Flow second;
    public final Function3 transform;

    public CombinedFlow(Flow first, Flow second, Function3 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.combine(first, second, transform).collect(collector, continuation);
    }
}
