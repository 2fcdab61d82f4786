/*
 * Stand-in for the AndroidX mutable scatter set: a hash set in PackedSet's layout, with linear
 * probing, that doubles its slots when it gets seven-eighths full.
 */
package unnamed;

/**
 * Keeps its element count in its own field and has no way to remove a single element, unlike
 * AndroidX's MutableScatterSet, which has remove.
 */
public class MutablePackedSet extends PackedSet {
    private int size;

    public MutablePackedSet() {
        super(7);
    }

    MutablePackedSet(int capacity) {
        super(capacity);
    }

    public final int size() {
        return size;
    }

    /** Adds the element; false when it was there already. */
    public final boolean add(Object element) {
        int hash = hash(element);
        int capacity = elements.length;
        if (capacity > 0) {
            for (int i = 0, index = (hash >>> 7) % capacity; i < capacity; i++, index = (index + 1) % capacity) {
                if (!isFull(index)) {
                    break;
                }
                if (java.util.Objects.equals(elements[index], element)) {
                    return false;
                }
            }
        }
        if ((size + 1) * 8 > capacity * 7) {
            grow();
            capacity = elements.length;
        }
        int index = (hash >>> 7) % capacity;
        while (isFull(index)) {
            index = (index + 1) % capacity;
        }
        elements[index] = element;
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xffL << shift) | (long) (hash & 0x7f) << shift;
        size++;
        return true;
    }

    public final void insert(Object element) {
        add(element);
    }

    /** Removes every element; the slots stay allocated. */
    public final void clear() {
        java.util.Arrays.fill(elements, null);
        java.util.Arrays.fill(metadata, EMPTY_GROUP);
        int capacity = elements.length;
        metadata[capacity >> 3] |= 0xffL << ((capacity & 7) << 3);
        size = 0;
    }

    private void grow() {
        Object[] oldElements = elements;
        long[] oldMetadata = metadata;
        int groups = Math.max(1, (oldElements.length + 1) / 8 * 2);
        PackedSet bigger = new PackedSet(groups * 8 - 1);
        elements = bigger.elements;
        metadata = bigger.metadata;
        size = 0;
        for (int i = 0; i < oldElements.length; i++) {
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 0x80L) {
                add(oldElements[i]);
            }
        }
    }

    private static int hash(Object element) {
        int h = element != null ? element.hashCode() * -862048943 : 0;
        return h ^ h << 16;
    }
}
