/*
 * Stand-in for Compose UI's global snapshot loop (kind 21), a suspend lambda on (scope,
 * continuation): for each signal taken from the channel it clears the sent flag and advances the
 * global snapshot. It never ends on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChannelConsumer extends SuspendLambda implements Screen {
    public final SignalChannel channel;
    public final byte kind;
    public int label;

    public ChannelConsumer(SignalChannel channel, Continuation completion, byte kind) {
        super(2, completion);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ChannelConsumer(channel, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 1) {
            // Resumed with a received signal.
            handleSignal();
        }
        while (true) {
            label = 1;
            Object received = channel.receive(this);
            if (received == CoroutineState.COROUTINE_SUSPENDED) {
                return received;
            }
            handleSignal();
        }
    }

    private static void handleSignal() {
        SnapshotStartFlag.sent.set(false);
        GlobalSnapshot.advance();
    }
}
