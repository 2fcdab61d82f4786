/*
 * Comparators merged into one class, picked by kind: 10 orders values by their natural order,
 * with nulls first.
 */
package unnamed;

import java.util.Comparator;

public final class Comparators implements Comparator<Object> {
    public final byte kind;

    public Comparators(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind != 10) {
            throw new IllegalStateException("Unknown comparator kind " + kind);
        }
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
