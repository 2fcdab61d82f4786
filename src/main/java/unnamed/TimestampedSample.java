/*
 * Immutable record pairing an integer id and a ProtocolNegotiator payload with a millisecond
 * timestamp.
 */
package unnamed;

public final class TimestampedSample {
    public final int id;
    public final ProtocolNegotiator payload;
    public final long timestampMillis;

    public TimestampedSample(int id, ProtocolNegotiator payload, long timestampMillis) {
        this.id = id;
        this.payload = payload;
        this.timestampMillis = timestampMillis;
    }
}
