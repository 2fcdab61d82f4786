/*
 * Stand-in for Compose collection's MutableObjectList: a holds the elements in its first b slots;
 * a(e) appends, k(e) removes the first equal element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class xy2 {
    public Object[] a;
    public int b;

    public xy2(int capacity) {
        a = new Object[Math.max(capacity, 1)];
    }

    public final boolean a(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, b * 2);
        }
        a[b++] = element;
        return true;
    }

    public final boolean k(Object element) {
        for (int i = 0; i < b; i++) {
            if (Objects.equals(a[i], element)) {
                System.arraycopy(a, i + 1, a, i, b - i - 1);
                a[--b] = null;
                return true;
            }
        }
        return false;
    }
}
