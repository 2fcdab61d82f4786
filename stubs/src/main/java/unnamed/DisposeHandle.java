/*
 * Stand-in for the Compose DisposableEffect result that a dialog effect returns: kind 1 dismisses
 * the dialog window when the effect is disposed.
 */
package unnamed;

public final class DisposeHandle implements Disposable {
    public final Object target;
    public final byte kind;

    public DisposeHandle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                ((ShowableView) target).dismiss();
                return;
            default:
                throw new IllegalStateException("Unknown dispose kind " + kind);
        }
    }
}
