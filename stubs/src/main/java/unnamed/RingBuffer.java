/*
 * Stand-in for androidx.collection's MutableObjectList: items holds size objects, grown as needed.
 */
package unnamed;

import java.util.Arrays;

public final class RingBuffer {
    public Object[] items = new Object[16];
    public int size;

    public RingBuffer() {
    }

    public RingBuffer(int initialCapacity) {
        // Zero or less gets one slot, so add's doubling can grow; androidx starts a zero-capacity
        // list with an empty array.
        items = new Object[Math.max(initialCapacity, 1)];
    }

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public Object set(int index, Object item) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        Object old = items[index];
        items[index] = item;
        return old;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
