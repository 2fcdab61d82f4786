/*
 * Stand-in for the Compose foundation coroutine that drags a node by an amount, as an
 * accessibility scroll action asks: invoke(scope, continuation) runs it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DragTask extends SuspendLambda implements Screen {
    private final DraggableNode node;
    private final float dx;
    private final float dy;

    public DragTask(DraggableNode node, float dx, float dy, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new DragTask(node, dx, dy, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        node.dragBy(dx, dy);
        return Unit.INSTANCE;
    }
}
