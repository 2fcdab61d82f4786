/*
 * Stand-in for Compose mutable float state: snapshot state (an ObservableState, which the top bar
 * reads through TopBarState) holding a float.
 */
package unnamed;

public final class FloatState implements MutableState<Float> {
    public final ObservableState state;

    public FloatState(float value) {
        state = new ObservableState(value);
    }

    public float getFloatValue() {
        return ((Number) state.getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        state.setValue(value);
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        setFloatValue(value);
    }
}
