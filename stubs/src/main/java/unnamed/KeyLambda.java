/* Stand-in for the `{ animatable.value }` lambda of animateColorAsState: returns the state's current value. */
package unnamed;

public final class KeyLambda implements BooleanPredicate {
    public final KeyLocal state;
    public final byte kind;

    public KeyLambda(KeyLocal state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        return state.getValue();
    }
}
