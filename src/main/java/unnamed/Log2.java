/*
 * Failures of collection helpers: noElement is what max() of an empty collection throws.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Log2 {
    private Log2() {
    }

    public static void noElement() {
        throw new NoSuchElementException();
    }
}
