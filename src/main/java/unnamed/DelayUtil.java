/*
 * Pausing a coroutine: delay suspends the calling state machine for the given time (kotlinx delay).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class DelayUtil {
    private DelayUtil() {
    }

    /** Returns Unit when done at once, else the suspend marker and resumes continuation later. */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
