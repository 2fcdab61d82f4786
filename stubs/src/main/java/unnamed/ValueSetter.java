/*
 * Stand-in for the open and dismiss callbacks of a dropdown over its expanded state: kind 14 sets
 * it to true, kind 15 to false.
 */
package unnamed;

public final class ValueSetter implements BooleanPredicate {
    public final ObservableValue state;
    public final byte kind;

    public ValueSetter(ObservableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 14 && kind != 15) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        state.setValue(kind == 14);
        return UnitValue.INSTANCE;
    }
}
