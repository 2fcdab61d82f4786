/*
 * The receiving side of a channel that a consumer can cancel (kotlinx ReceiveChannel.cancel).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface InboundChannel {
    /** Stops receiving and drops what is buffered; cause is null for a normal end. */
    void cancel(CancellationException cause);
}
