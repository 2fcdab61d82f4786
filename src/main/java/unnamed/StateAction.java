/*
 * A callback that acts on captured state, picked by kind. Kind 6 is the tap on the region flag of
 * the phone field: it asks for the region menu by setting the expanded flag to true, where the
 * flag is a mutable state (a BooleanState holds a fixed value and stays as it is). Kinds 0 and 1
 * take the text typed into the password field (0) or its repeat field (1): the field's state gets
 * the text and the passwords-differ flag (second) is cleared, since the user is correcting it.
 */
package unnamed;

public final class StateAction implements ActionCallback, Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public StateAction(Object first, byte kind) {
        this.first = first;
        this.second = null;
        this.kind = kind;
    }

    public StateAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kinds 0 and 1: the text typed into the field whose state is first. */
    @Override
    public Object invoke(Object text) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((MutableState) first).setValue(text);
        ((MutableState) second).setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind != 6) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if (first instanceof MutableState) {
            ((MutableState) first).setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
