/*
 * Makes channels (kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) factory):
 * null arguments are the defaults, as the mask says.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class Channels {
    private Channels() {
    }

    public static Channel create(int capacity, BufferOverflow overflow, Action onUndelivered, int mask) {
        return new Channel(capacity, overflow, onUndelivered);
    }
}
