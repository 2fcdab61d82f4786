/*
 * Something that takes values through a channel: whoever holds it sends to channel, and its own
 * coroutine receives them in order.
 */
package unnamed;

public class ValueChannelHost {
    public final Channel channel;

    public ValueChannelHost(Channel channel) {
        this.channel = channel;
    }
}
