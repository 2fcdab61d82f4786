/*
 * Throws NoSuchElementException with the given message (a search that found nothing).
 */
package unnamed;

import java.util.NoSuchElementException;

public final class li3 {
    public static void j(String message) {
        throw new NoSuchElementException(message);
    }
}
