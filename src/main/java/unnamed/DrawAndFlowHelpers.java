/*
 * Helpers: invalidateDraw (Compose's DrawModifierNode.invalidateDraw) and startUndispatched, which
 * runs a flow transform in the caller's frame (much like kotlinx.coroutines' internal
 * startCoroutineUndispatched).
 */
package unnamed;

public final class DrawAndFlowHelpers {
    private DrawAndFlowHelpers() {
    }

    /** Asks for node to be drawn again (Compose's invalidateDraw); the stand-in counts the requests. */
    public static void invalidateDraw(RippleNode node) {
        node.drawRequests++;
    }

    /**
     * Runs transform(collector, value) with frame as its continuation and makes sure frame is
     * resumed with the outcome also when transform finishes without suspending.
     */
    public static void startUndispatched(RawFlowCollector collector, Object value, Object transform, kotlin.coroutines.Continuation frame) {
        Object result;
        try {
            result = ((kotlin.jvm.functions.Function3) transform).invoke(collector, value, frame);
        } catch (Throwable error) {
            frame.resumeWith(kotlin.ResultKt.createFailure(error));
            return;
        }
        if (result != CoroutineState.COROUTINE_SUSPENDED) {
            frame.resumeWith(result);
        }
    }
}
