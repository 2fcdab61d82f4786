/*
 * A kotlinx.coroutines channel under the app's name: trySend offers an element without waiting,
 * receive takes the next one, suspending while the channel is empty.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

public final class SignalChannel {
    public final Channel<Object> channel;

    public SignalChannel(Channel<Object> channel) {
        this.channel = channel;
    }

    /** True when the channel took the element, false when it is full. */
    public boolean trySend(Object element) {
        // offer is trySend in the form Java can call (trySend returns an inline class).
        return channel.offer(element);
    }

    public Object receive(Continuation continuation) {
        return channel.receive(continuation);
    }
}
