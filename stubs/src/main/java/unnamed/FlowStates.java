/*
 * Stand-in for the Compose collectAsState: a state remembered at this place that starts with the
 * initial value (a state flow's current value when there is one) and takes every value the flow
 * emits, recomposing its readers. Collection runs on the main looper for as long as the app runs.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    public static StateHolder collectAsState(Object flow, Object initial, Composer composer, int changed, int defaults) {
        boolean flowChanged = composer.changedInstance(flow);
        Object state = composer.rememberedValue();
        if (flowChanged || state == Composer.EMPTY) {
            Object start = flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial;
            SnapshotState<Object> holder = new SnapshotState<>(start);
            FlowCollector<Object> collector = (value, continuation) -> {
                holder.setValue(value);
                return Unit.INSTANCE;
            };
            BuildersKt.launch(GlobalScope.INSTANCE, (CoroutineDispatcher) UiDispatchers.main.getValue(), CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> ((Flow<Object>) flow).collect(collector, continuation));
            state = holder;
            composer.updateRememberedValue(state);
        }
        return (StateHolder) state;
    }
}
