/*
 * Stand-in for the AndroidX lifecycle registry: it holds its owner's state and hands each event to
 * the observers. An observer added late first receives the events up to the current state.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleHolder extends Config2 {
    public final Provider2 owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<zn0> observers = new ArrayList<>();

    public LifecycleHolder(Provider2 owner) {
        this.owner = owner;
    }

    @Override
    public void apply(zn0 observer) {
        observers.add(observer);
        if (observer instanceof mm2) {
            am2[] upEvents = {am2.ON_CREATE, am2.ON_START, am2.ON_RESUME};
            for (int i = 0; i < state.ordinal() - 1; i++) {
                ((mm2) observer).d(owner, upEvents[i]);
            }
        }
    }

    @Override
    public void unregister(zn0 observer) {
        observers.remove(observer);
    }

    @Override
    public LifecycleState currentState() {
        return state;
    }

    /** Moves to the state that the event leads to and tells every observer. */
    public void handle(am2 event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = LifecycleState.CREATED; break;
            case ON_START: case ON_PAUSE: state = LifecycleState.STARTED; break;
            case ON_RESUME: state = LifecycleState.RESUMED; break;
            case ON_DESTROY: state = LifecycleState.DESTROYED; break;
            default: break;
        }
        for (zn0 observer : new ArrayList<>(observers)) {
            if (observer instanceof mm2) {
                ((mm2) observer).d(owner, event);
            }
        }
    }

    /** The registry itself, as a lifecycle owner hands it out. */
    public LifecycleHolder getLifecycle() {
        return this;
    }

    /** apply under the name some callers use. */
    public void addObserver(zn0 observer) {
        apply(observer);
    }
}
