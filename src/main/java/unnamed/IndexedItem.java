/*
 * A value with its position in the sequence it came from (kotlin's IndexedValue).
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
