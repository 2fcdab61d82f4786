/*
 * Starts coroutines under the name some callers use; launch is CoroutineBuilders.launch. Also
 * withInsets, the Compose window insets padding of the top bar.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    /** The window insets sides of the status bar at the top, as withInsets takes them. */
    public static final String topInsets = "top";

    /** Supplies no coroutine scope (null): what a nested-scroll dispatcher has while no node is wired to it. */
    public static final BooleanPredicate DEFAULT_SCOPE_PROVIDER = () -> null;

    /** The modifier padded by the window's insets (status and navigation bars) on the given sides. */
    public static ModifierChain withInsets(Modifier modifier, String sides) {
        return (ModifierChain) LayoutElement.append(modifier, "windowInsetsPadding", sides);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Screen block, int defaultsMask) {
        return CoroutineBuilders.launch(scope, context, start, block, defaultsMask);
    }

    /** Runs block (scope, continuation) to its end on this thread (kotlinx runBlocking) and returns its value. */
    public static Object runBlocking(CoroutineContext context, Screen block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block::invoke);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("Interrupted while running blocking");
        }
    }

    /** runBlocking with no context elements. */
    public static Object runBlockingDefault(Screen block) {
        return runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /** A scope over context (kotlinx CoroutineScope(context)); a Job is added when it has none. */
    public static CoroutineScopeHolder createCoroutineScope(CoroutineContext context) {
        return new ContextScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** Cancels the scope's job and so every coroutine launched in it (kotlinx scope.cancel). */
    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
