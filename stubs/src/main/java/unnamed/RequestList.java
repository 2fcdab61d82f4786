/*
 * Stand-in for Compose's MutableVector of bringIntoView requests: content holds size items.
 */
package unnamed;

public final class RequestList {
    public Object[] content = new Object[16];
    public int size;

    public void add(int index, Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = item;
        size++;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            // Matches by reference in this stub, unlike Compose's MutableVector, which compares
            // items with equals.
            if (content[i] == item) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
