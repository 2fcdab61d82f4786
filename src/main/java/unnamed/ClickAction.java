/*
 * A tap handler over a navigation callback, picked by kind. 8: the test call row opens the echo
 * test ("echo").
 */
package unnamed;

public final class ClickAction implements ActionCallback {
    public final Action navigate;
    public final byte kind;

    public ClickAction(Action navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        navigate.invoke("echo");
        return UnitValue.INSTANCE;
    }
}
