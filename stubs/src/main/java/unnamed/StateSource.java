/*
 * Stand-in for the Compose lazy layout slot reuse policy over an item content factory.
 */
package unnamed;

public final class StateSource {
    public final ItemState factory;

    public StateSource(ItemState factory) {
        this.factory = factory;
    }
}
