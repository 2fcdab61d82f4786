/*
 * The shared empty, read-only list under the name some bodies use.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyEntries extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
