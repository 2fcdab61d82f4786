/*
 * Suspend blocks over two captured values, by kind. Kind 3 shows a request: it puts the
 * ActiveRequest (second) into its ParticipantStateHolder's (first) state, waits for its outcome
 * and clears the state again however the wait ends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SuspendBlock extends SuspendLambda implements Action, Screen {
    public final Object first;
    public final Object second;
    public final byte kind;
    private int label;

    public SuspendBlock(Object first, Object second, Continuation completion, byte kind) {
        super(1, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** For subclasses that keep their own captured values and override invoke and invokeSuspend. */
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
        this.first = null;
        this.second = null;
        this.kind = 0;
    }

    /** Runs a fresh copy bound to continuation. */
    @Override
    public Object invoke(Object continuation) {
        return new SuspendBlock(first, second, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    /** As a block with a receiver: the receiver is not used. */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        return invoke(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown suspend block kind " + kind);
        }
        ParticipantStateHolder holder = (ParticipantStateHolder) first;
        ActiveRequest active = (ActiveRequest) second;
        if (label == 0) {
            label = 1;
            holder.state.setValue(active);
            try {
                result = active.result.await(this);
            } catch (Throwable e) {
                holder.state.setValue(null);
                throw e;
            }
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        holder.state.setValue(null);
        ResultKt.throwOnFailure(result);
        return result;
    }
}
