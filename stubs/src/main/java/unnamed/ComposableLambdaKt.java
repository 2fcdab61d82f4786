/*
 * Stand-in for the Compose runtime's rememberComposableLambda (in ComposableLambdaKt). It also holds
 * threadContextElements, kotlinx.coroutines' internal function, for Kotlin code that cannot call it.
 */
package unnamed;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** A composable lambda that runs block under the group key. */
    public static SelectionHandleModel rememberComposableLambda(int key, Object block, Composer composer) {
        return ErrorMessages.composableLambda(key, block, composer);
    }

    /** The thread-context state of context that CoroutineCalls.withContextUndispatched installs while a block runs there. */
    public static Object threadContextElements(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
