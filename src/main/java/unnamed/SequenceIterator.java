/*
 * The iterator of a generated sequence: it asks the seed for the first value, then next for each
 * following one, each only when needed, and stops at the first null.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator<Object> {
    public final MatchSequence sequence;
    /** -2 before the first value, -1 after the end, 0 when the next value is still to be made, 1 when it is ready. */
    private int state = -2;
    private Object nextItem;

    public SequenceIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? sequence.seed.invoke() : sequence.next.invoke(nextItem);
        state = nextItem == null ? -1 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state == -2 || state == 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = 0;
        return result;
    }
}
