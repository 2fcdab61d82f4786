/*
 * Stand-in for Compose foundation callbacks merged into one class, chosen by kind. Kind 25 asks
 * focus for a text field (first is its selection state, second its node); the stand-in has no
 * focus system, so nothing changes.
 */
package unnamed;

public final class CallbackLambda implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CallbackLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 25) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
