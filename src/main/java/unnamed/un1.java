/*
 * Builds the argument list of a call that mixes single arguments (added to a) with a spread
 * array (b adds every element of it).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class un1 {
    public final ArrayList a;

    public un1(int size) {
        this.a = new ArrayList<>(size);
    }

    public final void b(Object[] elements) {
        if (elements != null && elements.length > 0) {
            a.ensureCapacity(a.size() + elements.length);
            Collections.addAll(a, elements);
        }
    }
}
