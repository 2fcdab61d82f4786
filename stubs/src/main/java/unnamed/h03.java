/*
 * Stand-in for the Compose runtime's rememberComposableLambda under its obfuscated name.
 */
package unnamed;

public final class h03 {
    private h03() {
    }

    /** A composable lambda that runs block under the group key. */
    public static SelectionHandleModel N(int key, Object block, Composer composer) {
        return ErrorMessages.composableLambda(key, block, composer);
    }

    /** The thread-context state of context that CoroutineCalls.withContextUndispatched installs while a block runs there. */
    public static Object R(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
