/*
 * Suspending steps: resume waits the delay and then runs the step with the state; its
 * ContinuationImpl2 frame keeps the step and the state while the delay is suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class SuspendSteps {
    private SuspendSteps() {
    }

    /** Returns the step's result, or COROUTINE_SUSPENDED while the delay runs. */
    public static Object resume(ProcessingState state, long delayMillis, Action step, Continuation continuation) {
        ContinuationImpl2 frame;
        if (continuation instanceof ContinuationImpl2 && (((ContinuationImpl2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationImpl2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl2(continuation);
        }
        Object value = frame.input;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.state = state;
                frame.result = step;
                frame.label = 1;
                if (DelayKt.delay(delayMillis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.result.invoke(frame.state);
    }
}
