/*
 * Stand-in for androidx.collection's MutableLongVector of pointer ids: count ids in content.
 */
package unnamed;

import java.util.Arrays;

public final class PointerIdSet {
    public long[] content = new long[4];
    public int count;

    public void add(long id) {
        if (count == content.length) {
            content = Arrays.copyOf(content, count * 2);
        }
        content[count++] = id;
    }

    /** Removes the first copy of id; false when it is not held. */
    public boolean remove(long id) {
        for (int i = 0; i < count; i++) {
            if (content[i] == id) {
                System.arraycopy(content, i + 1, content, i, count - i - 1);
                count--;
                return true;
            }
        }
        return false;
    }
}
