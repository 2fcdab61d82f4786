/*
 * A text field's change callback: stores the typed text in its state (kinds 5 and 7 for the code and
 * e-mail fields, 28 and 29 for the new password and its confirmation).
 */
package unnamed;

public final class StateLambda implements Action {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
