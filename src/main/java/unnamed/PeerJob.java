/*
 * The job that stops one peer of a RoomSession: kind 0 a peer of its slots, kind 1 its focused
 * peer. Launched as a two-argument suspend lambda (scope, continuation).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PeerJob extends SuspendLambda implements Screen {
    public final RoomSession room;
    public final Peer peer;
    public final byte kind;
    private int label;

    public PeerJob(RoomSession room, Peer peer, Continuation completion, byte kind) {
        super(2, completion);
        this.room = room;
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new PeerJob(room, peer, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object stopped = room.stopPeer(peer, kind == 1, this);
            if (stopped == CoroutineState.COROUTINE_SUSPENDED) {
                return stopped;
            }
        }
        return Unit.INSTANCE;
    }
}
