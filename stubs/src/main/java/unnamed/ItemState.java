/*
 * Stand-in for the Compose lazy layout item content factory: the state holder items are saved
 * in and the source of the current item provider.
 */
package unnamed;

public final class ItemState {
    public final ListScope stateHolder;
    public final ItemSetter itemProvider;

    public ItemState(ListScope stateHolder, ItemSetter itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }
}
