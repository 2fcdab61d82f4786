/*
 * Stand-in for Compose UI's global write observer (kind 26): on a write it sends one signal to the
 * channel unless one is already waiting there.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelSignal implements Action {
    public final SignalChannel channel;
    public final byte kind;

    public ChannelSignal(SignalChannel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (SnapshotStartFlag.sent.compareAndSet(false, true)) {
            channel.trySend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
