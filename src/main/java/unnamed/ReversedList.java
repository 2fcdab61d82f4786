/*
 * Reversed view over another BaseList. No copy is made: each call reads inner again and mirrors
 * indices through inner.size() - 1 - index.
 */
package unnamed;

public final class ReversedList extends BaseList {
    public final transient BaseList inner;

    public ReversedList(BaseList inner) {
        this.inner = inner;
    }

    @Override
    public final boolean contains(Object element) {
        return this.inner.contains(element);
    }

    @Override
    public final BaseList reverse() {
        // Reversing the view returns the original list rather than wrapping it again.
        return this.inner;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.inner.size());
        // For size 5, index 0 maps to 4 and index 4 maps to 0.
        return this.inner.get(this.inner.size() - 1 - index);
    }

    @Override
    public final BaseList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.inner.size());
        // The range [from, to) maps to inner [size - to, size - from); with size 5, from 1 to 3
        // gives inner [2, 4), then reversed.
        return this.inner.subList(this.inner.size() - toIndex, this.inner.size() - fromIndex).reverse();
    }

    @Override
    public final int indexOf(Object element) {
        // The last match in inner is the first in the view, so lastIndexOf is used and then
        // mirrored.
        int lastIndex = this.inner.lastIndexOf(element);
        return lastIndex >= 0 ? this.inner.size() - 1 - lastIndex : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int firstIndex = this.inner.indexOf(element);
        return firstIndex >= 0 ? this.inner.size() - 1 - firstIndex : -1;
    }

    @Override
    public final int size() {
        return this.inner.size();
    }
}
