/*
 * The outcome of a channel operation: Unit on success or a ClosedResult on failure.
 */
package unnamed;

public final class ChannelOutcome {
    public final Object value;

    public ChannelOutcome(Object value) {
        this.value = value;
    }
}
