/*
 * Stand-in for Compose's State property delegate (getValue(thisRef, property)) as some bodies call
 * it: the value the state holds now. The owner and property arguments are not needed.
 */
package unnamed;

public final class FieldAccess {
    private FieldAccess() {
    }

    public static Object getField(Object thisRef, Object property, StateHolder state) {
        return state.getValue();
    }
}
