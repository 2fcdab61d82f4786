/*
 * A coroutine parked until a callback resumes it (kotlinx CancellableContinuationImpl): prepare
 * makes it cancellable with its job, awaitResult gives the value if it was already resumed, or
 * the suspend marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendedCall extends CancellableContinuationImpl<Object> {
    public SuspendedCall(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void prepare() {
        initCancellability();
    }

    public Object awaitResult() {
        return getResult();
    }
}
