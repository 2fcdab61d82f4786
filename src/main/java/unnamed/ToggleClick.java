/*
 * The tap on the second call's chip (kind 0): it runs the action unless the call is still
 * incoming, which has its own answer and end buttons.
 */
package unnamed;

public final class ToggleClick implements BooleanPredicate {
    public final boolean incoming;
    public final BooleanPredicate action;
    public final byte kind;

    public ToggleClick(boolean incoming, BooleanPredicate action, byte kind) {
        this.incoming = incoming;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (!incoming) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
