/*
 * The dismiss request of the call dialogs (kind 1 for a call, 0 for a group call): dismissing runs
 * the dialog's action, when it has one; without one the dialog stays.
 */
package unnamed;

public final class DismissHandler implements BooleanPredicate {
    public final BooleanPredicate action;
    public final byte kind;

    public DismissHandler(BooleanPredicate action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (action != null) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
