/*
 * Base of read-only lists (kotlin's AbstractList): a subclass gives size2 and get, and contains,
 * indexOf, iterators, equals, hashCode and toString come from them; changes are refused.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyListBase extends AbstractList {
    /** modCount is the list's modification count, which a read-only list never changes. */
    protected ReadOnlyListBase(int modCount) {
        this.modCount = modCount;
    }

    /** The number of elements. */
    public abstract int size2();

    @Override
    public final int size() {
        return size2();
    }
}
