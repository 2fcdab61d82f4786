/*
 * The call engine's own coroutines, chosen by kind. Kind 0 runs for the engine's whole life and
 * copies every change of the audio routes into the call state. Kind 4 is the video watch: every
 * 500 ms it refreshes which videos are shown and live. Kind 5 is the ring timeout of an incoming
 * call: a call still ringing here after 60 s ends as missed.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class CallCoroutine extends SuspendLambda implements Screen {
    public static final long WATCH_INTERVAL_MS = 500L;
    public static final long RING_TIMEOUT_MS = 60_000L;

    public final CallContext call;
    public final byte kind;
    int label;

    public CallCoroutine(CallContext call, Continuation completion, byte kind) {
        super(2, completion);
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new CallCoroutine(call, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        switch (kind) {
            case 0:
                if (label == 0) {
                    label = 1;
                    AudioSession session = (AudioSession) call.audio.session;
                    // a state flow never completes, so this runs until the scope is cancelled
                    return session.routes.collect((value, continuation) -> {
                        Pair routes = (Pair) value;
                        CallContext.updateAudioRoutes(call, (AudioRoute) routes.getFirst(), (List) routes.getSecond(), 0);
                        return Unit.INSTANCE;
                    }, this);
                }
                return Unit.INSTANCE;
            case 4:
                while (true) {
                    call.refreshVideos();
                    label = 1;
                    if (DelayKt.delay(WATCH_INTERVAL_MS, this) == CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED;
                    }
                }
            case 5:
                if (label == 0) {
                    label = 1;
                    if (DelayKt.delay(RING_TIMEOUT_MS, this) == CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED;
                    }
                }
                GroupUi current = (GroupUi) call.state.getValue();
                if (current != null && "incoming".equals(current.phase) && !current.joined) {
                    call.logger.log("ring timeout");
                    call.finish("missed", false);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown call coroutine kind " + kind);
        }
    }
}
