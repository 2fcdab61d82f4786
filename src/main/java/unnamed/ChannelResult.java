/*
 * What a channel receive gives without throwing (kotlinx's ChannelResult): value is the element,
 * or FAILED when nothing was waiting, or a Closed once the channel is closed.
 */
package unnamed;

public final class ChannelResult {
    /** The value of a receive that found no element waiting. */
    public static final Object FAILED = new Object() {
        @Override
        public String toString() {
            return "Failed";
        }
    };

    public final Object value;

    public ChannelResult(Object value) {
        this.value = value;
    }

    /** The element that value holds, or null when the receive failed or the channel was closed. */
    public static Object getOrNull(Object value) {
        return value == FAILED || value instanceof Closed ? null : value;
    }

    /** The channel was closed; cause is null after a normal close. */
    public static final class Closed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public String toString() {
            return "Closed(" + cause + ")";
        }
    }
}
