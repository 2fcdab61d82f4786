/*
 * Runs a two-argument suspend lambda (scope, continuation) under a time limit (kotlinx
 * withTimeout): past the limit it is cancelled and TimeoutCancellationException is thrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class TimeoutUtil {
    private TimeoutUtil() {
    }

    public static Object runWithTimeout(long millis, Screen block, Continuation continuation) {
        return TimeoutKt.withTimeout(millis, (Function2) (Function2<Object, Object, Object>) block::invoke, continuation);
    }
}
