/*
 * A job completion handler (a function of the cause) with its settings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CompletionHandler extends Function1 {
    /** Whether the handler runs as soon as its job starts cancelling, not only when it completes. */
    boolean isOnCancelling();

    void finish();
}
