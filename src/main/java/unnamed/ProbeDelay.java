/*
 * The connectivity probe's wait: kotlinx's delay with the state machine's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class ProbeDelay {
    private ProbeDelay() {
    }

    /** Waits timeMillis: returns the suspend marker and resumes continuation with Unit after it. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
