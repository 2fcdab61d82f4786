/*
 * A FunctionRef that the app calls as a plain callback (ActionCallback, or BooleanPredicate for a click handler).
 */
package unnamed;

public class ConfigRef extends FunctionRef implements ActionCallback, BooleanPredicate {
    public ConfigRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    /** invoke, for the items that take it as their click handler (BooleanPredicate). */
    @Override
    public Object hasActiveItem() {
        return invoke();
    }
}
