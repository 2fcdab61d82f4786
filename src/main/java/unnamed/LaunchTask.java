/*
 * Runs one media block of a call while holding the call's lock, so blocks run one after another
 * in launch order. The lock is released however the block ends. Only kind 4 exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LaunchTask extends SuspendLambda implements Screen {
    public final CallContext call;
    public final Function1 block;
    public final byte kind;
    int label;

    public LaunchTask(CallContext call, Function1 block, Continuation completion, byte kind) {
        super(2, completion);
        this.call = call;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new LaunchTask(call, block, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SignalLock lock = call.lock;
        switch (label) {
            case 0:
                ResultHolder.throwOnFailure(result);
                label = 1;
                result = lock.lock(this);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through: locked at once
            case 1: {
                // a failed lock (cancelled while waiting) holds nothing to release
                ResultHolder.throwOnFailure(result);
                label = 2;
                Object outcome;
                try {
                    outcome = block.invoke(this);
                } catch (Throwable e) {
                    lock.unlock();
                    throw e;
                }
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                lock.unlock();
                return Unit.INSTANCE;
            }
            default:
                // the block finished after suspending
                lock.unlock();
                ResultHolder.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
