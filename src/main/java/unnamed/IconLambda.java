/*
 * The icon of a custom text-menu entry (kind 0): a node showing the item's icon resource in the given tint.
 */
package unnamed;

public final class IconLambda implements ContentLambda2 {
    public final CustomMenuItem item;
    public final byte kind;

    public IconLambda(CustomMenuItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    /** Emits the icon node for (tint, composer, changed). */
    @Override
    public Object invoke(Object tint, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Layouts.layout((Composer) composer, LayoutElement.append(Modifier.EMPTY, "icon", item.iconRes, tint), null, null);
        return UnitValue.INSTANCE;
    }
}
