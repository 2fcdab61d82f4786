/*
 * Channel helpers: trySend hands an element that was never delivered to the channel's handler for
 * such elements (kotlinx.coroutines' callUndeliveredElement), where it has one; a failure of the
 * handler goes to the coroutine context's exception handler. Also the Spacer composable under the
 * name some bodies use.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static void trySend(Action onUndelivered, Object element, CoroutineContext context) {
        if (onUndelivered == null) {
            return;
        }
        try {
            onUndelivered.invoke(element);
        } catch (Throwable e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new RuntimeException("Exception in undelivered element handler for " + element, e));
        }
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
