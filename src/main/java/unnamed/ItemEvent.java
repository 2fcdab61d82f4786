/*
 * An event about one item of a list: target is the item it concerns.
 */
package unnamed;

public final class ItemEvent {
    public final Object target;

    public ItemEvent(Object target) {
        this.target = target;
    }
}
