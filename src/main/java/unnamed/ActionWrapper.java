/*
 * The content of a section that offers one action, picked by kind. 4: a "Call again" button that
 * runs the callback.
 */
package unnamed;

public final class ActionWrapper implements ContentLambda2 {
    public final Action action;
    public final byte kind;

    public ActionWrapper(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Composer c = (Composer) composer;
        ComposeHelpers.button(c, () -> action.invoke(UnitValue.INSTANCE), true, StringResources.string(2131690633, c));
        return UnitValue.INSTANCE;
    }
}
