/*
 * A read-only list iterator over a reversed view of a list (MatchGroupsList over a List): it walks
 * the underlying list backwards from the position that matches the view's index.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReverseListIterator implements ListIterator {
    public final MatchGroupsList view;
    public final ListIterator delegate;

    /**
     * index is a position in the reversed view, from 0 to the view's size inclusive; outside that
     * range it throws before any delegate exists.
     */
    public ReverseListIterator(MatchGroupsList view, int index) {
        this.view = view;
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        // View position index maps to source position size - index. With size 5 and index 0, the
        // delegate starts at 5, so the first next() yields the source's element 4.
        this.delegate = ((List) view.source).listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        // Forward in the view is backward in the source, so this method and the next three each
        // call the delegate's opposite.
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        // Mirrors the delegate's position. With size 5 and the delegate at 5, previousIndex is 4,
        // which gives 0.
        return view.size() - 1 - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        // At the view's start the delegate's nextIndex equals size, which gives -1.
        return view.size() - 1 - delegate.nextIndex();
    }

    @Override
    public void remove() {
        // The view is read-only, so remove, set and add all throw.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
