/*
 * Holds a content source, a priority and a timeout, plus a channel created at construction.
 * cancel, close and finish each offer a RelayEvent of kind 3 with no payload into that channel.
 */
package unnamed;

public final class MessageRelay implements RelayHandle {
    public volatile RelayResult cachedResult;
    public volatile Long cachedId;
    public RelayJob cachedJob;
    public final ContentLambda source;
    public final Integer priority;
    public final Long timeoutMillis;
    public final Continuation2 channel;

    public MessageRelay(ContentLambda contentLambda, Integer num, Long l) {
        contentLambda.getClass();
        this.source = contentLambda;
        this.priority = num;
        this.timeoutMillis = l;
        this.channel = BinaryWriter.create();
    }

    @Override
    public final void cancel() {
        // All three termination calls send an identical event, so a reader of the channel cannot
        // tell them apart.
        RelayEvent relayEvent = new RelayEvent(3, null);
        this.channel.offer(relayEvent);
    }

    @Override
    public final void close() {
        RelayEvent relayEvent = new RelayEvent(3, null);
        this.channel.offer(relayEvent);
    }

    @Override
    public final void finish() {
        RelayEvent relayEvent = new RelayEvent(3, null);
        this.channel.offer(relayEvent);
    }
}
