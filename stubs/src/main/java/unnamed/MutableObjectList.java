/*
 * Stand-in for Compose collection's MutableObjectList: content holds the elements in its first size slots;
 * add(e) appends, remove(e) removes the first equal element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MutableObjectList {
    public Object[] content;
    public int size;

    public MutableObjectList(int capacity) {
        content = new Object[Math.max(capacity, 1)];
    }

    public final boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        return true;
    }

    public final boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], element)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
