/*
 * Stand-in for Compose animation's Animatable: c holds the current value (c.X, snapshot state, so
 * readers recompose); d snaps it to a target. There is no frame clock, so animations end at once.
 */
package unnamed;

import kotlin.Unit;

public final class fi {
    /** The animation state: X is the current value. */
    public static final class State {
        public final SnapshotState<Object> X;

        public State(Object value) {
            X = new SnapshotState<>(value);
        }
    }

    public final State c;
    public final Object converter;
    public final Object visibilityThreshold;

    /** Bit 8 of mask would pick the default label; the label is not kept. */
    public fi(Object initial, Object converter, Object visibilityThreshold, int mask) {
        this.c = new State(initial);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Snaps the value to target (Animatable.snapTo); never suspends. */
    public Object d(Object continuation, Object target) {
        c.X.setValue(target);
        return Unit.INSTANCE;
    }
}
