/*
 * Stand-in for the lazy layout's measure policy over its item factory and measure policy (kind
 * 24); it is kept on the node, never run without layout.
 */
package unnamed;

public final class ItemAction implements Screen {
    public final ItemState factory;
    public final ItemData measurePolicy;
    public final byte kind;

    public ItemAction(ItemState factory, ItemData measurePolicy, byte kind) {
        this.factory = factory;
        this.measurePolicy = measurePolicy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        throw new UnsupportedOperationException("No layout in this stand-in");
    }
}
