/*
 * Stand-in for Compose foundation's tap detector of a text field (kind 12): taps on the field's
 * node move its selection state and ask for focus (requestFocus). No pointer events arrive in the
 * stand-in, so the detector has nothing to wait for and ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CallStep extends SuspendLambda implements Screen {
    public final TextFieldDecoratorModifierNode node;
    public final TextFieldSelectionState selection;
    public final PointerInputScope scope;
    public final CallbackLambda requestFocus;
    public final byte kind;

    public CallStep(TextFieldDecoratorModifierNode node, TextFieldSelectionState selection, PointerInputScope scope, CallbackLambda requestFocus, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.selection = selection;
        this.scope = scope;
        this.requestFocus = requestFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new CallStep(node, selection, scope, requestFocus, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
