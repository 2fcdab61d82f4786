/*
 * Stand-in for the AndroidX lifecycle registry: it holds its owner's state and hands each event to
 * the observers. An observer added late first receives the events up to the current state.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleHolder extends Config2 {
    public final Provider2 owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleHolder(Provider2 owner) {
        this.owner = owner;
    }

    @Override
    public void apply(LifecycleObserver observer) {
        observers.add(observer);
        if (observer instanceof LifecycleEventObserver) {
            LifecycleEvent[] upEvents = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
            for (int i = 0; i < state.ordinal() - 1; i++) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, upEvents[i]);
            }
        }
    }

    @Override
    public void unregister(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public LifecycleState currentState() {
        return state;
    }

    /** Moves to the state that the event leads to and tells every observer. */
    public void handle(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = LifecycleState.CREATED; break;
            case ON_START: case ON_PAUSE: state = LifecycleState.STARTED; break;
            case ON_RESUME: state = LifecycleState.RESUMED; break;
            case ON_DESTROY: state = LifecycleState.DESTROYED; break;
            default: break;
        }
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }

    /** The registry itself, as a lifecycle owner hands it out. */
    public LifecycleHolder getLifecycle() {
        return this;
    }

    /** apply under the name some callers use. */
    public void addObserver(LifecycleObserver observer) {
        apply(observer);
    }
}
