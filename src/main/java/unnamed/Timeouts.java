/*
 * Runs a two-argument suspend lambda (scope, continuation) under a time limit (kotlinx
 * withTimeoutOrNull): past the limit it is cancelled and the result is null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class Timeouts {
    public static Object withTimeoutOrNull(long millis, Screen block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(millis, (Function2) block::invoke, continuation);
    }
}
