/* The content of one cell of the verification-code row: the typed character at the cell's index, or nothing. */
package unnamed;

public final class ItemContent implements Screen {
    public final int index;
    public final MutableState typed;
    public final byte kind;

    public ItemContent(int index, MutableState typed, byte kind) {
        this.index = index;
        this.typed = typed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String code = (String) typed.getValue();
        String digit = index < code.length() ? String.valueOf(code.charAt(index)) : "";
        Texts.text(digit, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
