/*
 * The content of a dialog that shows one text, picked by kind: 2 a message, 4 a phone number, 1 a
 * button's label.
 */
package unnamed;

public final class TextContent implements Screen {
    public final String text;
    public final byte kind;

    public TextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1 && kind != 2 && kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
