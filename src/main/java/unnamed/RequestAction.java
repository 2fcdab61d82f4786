/*
 * Click on one member row of the selectable member list: hands that member to the list's onSelect.
 */
package unnamed;

public final class RequestAction implements ActionCallback {
    public final Action onSelect;
    public final NamedItem item;
    public final byte kind;

    public RequestAction(Action onSelect, NamedItem item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
