/*
 * The dismiss request of a message dialog, picked by kind. 24: the dialog's done callback runs;
 * the flag captured with it is what the dialog was shown for.
 */
package unnamed;

public final class DismissAction implements ActionCallback {
    public final ActionCallback onDone;
    public final BooleanState flag;
    public final byte kind;

    public DismissAction(ActionCallback onDone, BooleanState flag, byte kind) {
        this.onDone = onDone;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return onDone.invoke();
    }
}
