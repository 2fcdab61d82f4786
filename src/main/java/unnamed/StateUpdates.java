/*
 * One run of a state update: the action works out the new state from the repository, the listener
 * is told of it and the emitter emits it. Nothing runs once the store's scope is no longer active.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class StateUpdates {
    private StateUpdates() {
    }

    /** COROUTINE_SUSPENDED while the emitter is busy; Unit once the state has been emitted. */
    public static Object process(Emitter emitter, CoroutineScope store, Repository repository, Listener listener, Action action, Continuation continuation) {
        if (!CoroutineScopeKt.isActive(store)) {
            return UnitValue.INSTANCE;
        }
        Object state = action.invoke(repository);
        listener.accept(state);
        return emitter.emit(state, continuation);
    }
}
