/*
 * The coroutine an AudioSessionController launches for a pointer event: kind 0 sends the start of
 * an interaction (emitStart), kind 1 its end (emitEnd).
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine state machine that asks the controller to emit an interaction's start (kind 0) or its
 * end (any other kind), then completes with Unit. invoke builds a fresh task for the given
 * completion and starts it at once. label records whether the emit call has been made.
 */
public final class PointerEventTask extends ContinuationImpl implements Screen {
    public final AudioSessionController controller;
    public final byte kind;
    public int label;

    public PointerEventTask(AudioSessionController controller, Continuation completion, byte kind) {
        super(completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new PointerEventTask(controller, (Continuation) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultHolder.throwOnFailure(result);
            // Set before the call, so a resume after suspension skips the emit and only checks the
            // result.
            label = 1;
            Object outcome = kind == 0 ? controller.emitStart(this) : controller.emitEnd(this);
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else if (label == 1) {
            // On resume, a failed emit is rethrown; otherwise the task completes with Unit.
            ResultHolder.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
