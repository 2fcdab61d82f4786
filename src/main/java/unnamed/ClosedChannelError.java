/*
 * Thrown when sending to a channel that was closed without a cause.
 */
package unnamed;

public final class ClosedChannelError extends IllegalStateException {
    public ClosedChannelError(String message) {
        super(message);
    }
}
