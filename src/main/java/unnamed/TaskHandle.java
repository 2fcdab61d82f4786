/*
 * A handle on running work: whether it is still active, and cancel (a null cause means a plain
 * cancellation).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskHandle {
    boolean isActive();

    void cancel(CancellationException cause);
}
