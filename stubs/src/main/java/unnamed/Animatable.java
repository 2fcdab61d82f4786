/*
 * Stand-in for Compose animation's Animatable: internalState holds the current value
 * (internalState.valueState, snapshot state, so readers recompose); snapTo snaps it to a target.
 * There is no frame clock, so animations end at once.
 */
package unnamed;

import kotlin.Unit;

public final class Animatable {
    /** The animation state: valueState is the current value. */
    public static final class State {
        public final SnapshotState<Object> valueState;

        public State(Object value) {
            valueState = new SnapshotState<>(value);
        }
    }

    public final State internalState;
    public final Object converter;
    public final Object visibilityThreshold;

    /** Bit 8 of mask would pick the default label; the label is not kept. */
    public Animatable(Object initial, Object converter, Object visibilityThreshold, int mask) {
        this.internalState = new State(initial);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Snaps the value to target (Animatable.snapTo); never suspends. */
    public Object snapTo(Object continuation, Object target) {
        internalState.valueState.setValue(target);
        return Unit.INSTANCE;
    }
}
