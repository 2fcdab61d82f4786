/*
 * Stand-in for androidx.collection's MutableLongList: items holds size longs, grown as needed.
 */
package unnamed;

import java.util.Arrays;

/**
 * Its add returns nothing, unlike MutableLongList's add, which returns true.
 */
public final class LongRingBuffer {
    public long[] items = new long[16];
    public int size;

    public void add(long item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public long set(int index, long item) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        long old = items[index];
        items[index] = item;
        return old;
    }
}
