/*
 * Renamed Kotlin helpers (text and flows) that some callers use under this name.
 */
package unnamed;

public final class yt4 {
    private yt4() {
    }

    /** Asks for node to be drawn again (Compose's invalidateDraw); the stand-in counts the requests. */
    public static void M(sf node) {
        node.drawRequests++;
    }

    /** Whether text is empty or only whitespace (isBlank). */
    public static boolean O(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs transform(collector, value) with frame as its continuation and makes sure frame is
     * resumed with the outcome also when transform finishes without suspending.
     */
    public static void F(RawFlowCollector collector, Object value, Object transform, kotlin.coroutines.Continuation frame) {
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
