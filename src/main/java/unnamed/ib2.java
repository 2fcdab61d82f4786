/*
 * A cancellable job handle: d cancels it (a null cause means a plain cancellation).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ib2 {
    void d(CancellationException cause);
}
