/*
 * Toggles of the call screen, picked by kind: 1 swaps the full-screen and floating videos, which
 * only applies while remote video shows.
 */
package unnamed;

public final class ToggleHandler implements BooleanPredicate {
    public final byte kind;
    public final ObservedState state;
    public final boolean applies;

    public ToggleHandler(byte kind, ObservedState state, boolean applies) {
        this.kind = kind;
        this.state = state;
        this.applies = applies;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown toggle kind " + kind);
        }
        if (applies) {
            MutableValue swapped = (MutableValue) state;
            swapped.setValue(!(Boolean) swapped.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
