/*
 * Stand-in for a lazily built Material icon, picked by kind: 29 is the phone handset (Filled.Call).
 */
package unnamed;

public final class ExtensionAccessor implements ActionCallback {
    public final byte kind;

    public ExtensionAccessor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 29) {
            throw new IllegalStateException("Unknown icon kind " + kind);
        }
        return PhoneIcons.answerIcon();
    }
}
