/*
 * A key and its value, as the entries of a map are built; it adds nothing to Pair.
 */
package unnamed;

public final class ListLine extends Pair {
    public ListLine(Object key, Object value) {
        super(key, value);
    }
}
