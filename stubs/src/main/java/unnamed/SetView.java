/*
 * Stand-in for the AndroidX view of a scatter set as a java.util.Set: it reads backing directly.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * contains is not overridden, so AbstractSet scans every slot through the iterator, unlike
 * AndroidX's view, which uses the set's hashed lookup.
 */
public final class SetView extends AbstractSet<Object> {
    public final MutablePackedSet backing;

    public SetView(MutablePackedSet backing) {
        this.backing = backing;
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int next = advance(0);

            private int advance(int from) {
                while (from < backing.elements.length && !backing.isFull(from)) {
                    from++;
                }
                return from;
            }

            @Override
            public boolean hasNext() {
                return next < backing.elements.length;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object element = backing.elements[next];
                next = advance(next + 1);
                return element;
            }
        };
    }
}
