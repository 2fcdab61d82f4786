/*
 * Small actions merged into one class; kind picks which: 11 runs a labelled semantics action on its\n * target, 21 runs a custom text-menu item and then closes the menu, 27 revokes an invite.
 */
package unnamed;

public final class ActionLambda implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return ((ActionTarget) second).perform();
            case 27:
                // The invite list's action revokes the invite (second) through the repository (first).
                ((SessionRepository) first).revokeInvite((Invite) second);
                return UnitValue.INSTANCE;
            case 21:
                ((CustomMenuItem) first).onClick.invoke();
                ((MenuCloser) second).close();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
