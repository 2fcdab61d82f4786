/*
 * A coroutine waiting for a change: resume continues its continuation with the value. Only the
 * first resume counts; later ones are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public class Pipeline implements CancelableResult {
    private final Continuation continuation;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public Pipeline(Continuation continuation) {
        this.continuation = continuation;
    }

    /** Hands a value on to the waiting coroutine; like resume, only the first one counts. */
    public void send(Object value) {
        resume(value);
    }

    @Override
    public void resume(Object value) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(value);
        }
    }
}
