/*
 * Stand-in for Compose foundation's selection drag detector of a text field: drags change the
 * selection and ask for focus (requestFocus). No pointer events arrive in the stand-in, so the
 * detector has nothing to wait for and ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PollStep extends SuspendLambda implements Screen {
    public final TextFieldSelectionState selection;
    public final PointerInputScope scope;
    public final CallbackLambda requestFocus;

    public PollStep(TextFieldSelectionState selection, PointerInputScope scope, CallbackLambda requestFocus, Continuation completion) {
        super(2, completion);
        this.selection = selection;
        this.scope = scope;
        this.requestFocus = requestFocus;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new PollStep(selection, scope, requestFocus, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
