/*
 * Kotlin's filtering sequence: the items of the source for which the predicate gives sendWhen
 * (filter when true, filterNot when false), read lazily.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/**
 * Yields, lazily, the source items whose predicate result equals sendWhen. Each iterator walks one
 * source iterator: hasNext tests items until one passes and holds it, and next hands that item
 * out.
 */
public final class FilteredSource implements Sequence<Object> {
    public final Sequence<?> source;
    public final boolean sendWhen;
    public final Action predicate;

    public FilteredSource(Sequence<?> source, boolean sendWhen, Action predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> items = source.iterator();
        return new Iterator<Object>() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // The loop stops once an item is held, so repeated hasNext calls test no further
                // items.
                while (!ready && items.hasNext()) {
                    Object item = items.next();
                    if ((Boolean) predicate.invoke(item) == sendWhen) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready lets the next hasNext pull a fresh item; without it the same item
                // would be returned again. Source 1, 2, 3 with an "is odd" predicate and sendWhen
                // true gives 1, then 3.
                ready = false;
                return next;
            }
        };
    }
}
