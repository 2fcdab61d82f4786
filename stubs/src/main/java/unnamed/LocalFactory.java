/*
 * Stand-in for the Compose default-value factories of composition locals, merged into one class;
 * kind picks what invoke gives: 9 null, for a local that holds nothing until it is provided.
 */
package unnamed;

public final class LocalFactory implements ActionCallback {
    public final byte kind;

    public LocalFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return null;
        }
        throw new IllegalStateException("Unknown local factory kind " + kind);
    }
}
