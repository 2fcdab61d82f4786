/*
 * Stand-in for Compose foundation's animated scroll of a scrollable by target pixels, as a suspend
 * lambda (scope, continuation): while it runs the controller reports it is scrolling, and the
 * controller's scrollable (when it is a ScrollConsumer) moves the whole distance at once; there are
 * no animation frames here, so spec is only kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollToTask extends SuspendLambda implements Screen {
    public final float target;
    public final MotionSpec spec;
    public final ScrollController controller;

    public ScrollToTask(float target, MotionSpec spec, ScrollController controller, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.spec = spec;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ScrollToTask(target, spec, controller, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        controller.isScrolling.setValue(true);
        try {
            if (controller.controllerScope instanceof ScrollConsumer) {
                ((ScrollConsumer) controller.controllerScope).scrollBy(target);
            }
        } finally {
            controller.isScrolling.setValue(false);
        }
        return UnitValue.INSTANCE;
    }
}
