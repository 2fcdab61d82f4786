/*
 * A pair of two values under the name most callers use; key and value are first and second
 * under the names some callers read them by.
 */
package unnamed;

public final class KeyValue extends Pair {
    public final Object key;
    public final Object value;

    public KeyValue(Object first, Object second) {
        super(first, second);
        this.key = first;
        this.value = second;
    }
}
