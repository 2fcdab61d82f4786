/*
 * Stand-in for the collector of a view-state flow: each value read from the view state is
 * published through the update scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class StateCollector implements DataCollector {
    public final UpdateScope scope;
    public final ViewState viewState;
    public final StateHolder holder;
    public final int kind;

    public StateCollector(UpdateScope scope, ViewState viewState, StateHolder holder, int kind) {
        this.scope = scope;
        this.viewState = viewState;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        scope.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
