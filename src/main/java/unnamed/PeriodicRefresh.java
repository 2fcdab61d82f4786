/*
 * ActiveSessionHolder's periodic refresh (kind 3, the only kind), run on appScope for the app's
 * life: once a minute every active call slot runs refreshTurnConfig, which fetches new TURN
 * credentials only when half their ttl has passed, so a long call never runs on expired ones.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class PeriodicRefresh extends SuspendLambda implements Screen {
    public static final long REFRESH_INTERVAL_MS = 60_000L;

    public final ActiveSessionHolder holder;
    public final byte kind;
    /** 0: about to wait, 1: back from the wait, 2: back from the refresh of slot index - 1. */
    int label;
    int index;

    public PeriodicRefresh(ActiveSessionHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new PeriodicRefresh(holder, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        while (true) {
            if (label == 0) {
                label = 1;
                if (DelayKt.delay(REFRESH_INTERVAL_MS, this) == CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED;
                }
                result = Unit.INSTANCE;
            }
            if (label == 1) {
                // a failed wait means appScope was cancelled
                ResultHolder.throwOnFailure(result);
                index = 0;
            } else if (result instanceof Result.Failure) {
                failed(((Result.Failure) result).exception);
            }
            ArrayList calls = holder.calls;
            while (index < calls.size()) {
                CallSession session = (CallSession) calls.get(index++);
                if (!session.isActive()) {
                    continue;
                }
                label = 2;
                Object outcome;
                try {
                    outcome = session.refreshTurnConfig(this);
                } catch (Exception e) {
                    failed(e);
                    continue;
                }
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED;
                }
            }
            label = 0;
        }
    }

    /** A failed refresh is only logged (the next round tries again); a cancellation goes on. */
    private static void failed(Throwable error) {
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        Log.w("PeriodicRefresh", "TURN refresh failed", error);
    }
}
