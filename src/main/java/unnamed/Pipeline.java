/*
 * A coroutine waiting for a change: resume continues its continuation with the value. Only the
 * first resume counts; later ones are ignored. Also the scrolling logic that a nested scroll
 * connection drives (delegate, axis, direction, drive for flings).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public class Pipeline implements CancelableResult {
    private final Continuation continuation;
    private final AtomicBoolean resumed = new AtomicBoolean();

    /** Events handed to this pipeline, waiting in order. */
    public final EventSink eventQueue = new EventSink();

    public Pipeline(Continuation continuation) {
        this.continuation = continuation;
    }

    /** Hands a value on to the waiting coroutine; like resume, only the first one counts. */
    public void send(Object value) {
        resume(value);
    }

    /**
     * Scrolling logic, for a nested scroll connection that passes deltas on to a scrollable: the
     * scrollable, whether it scrolls vertically, whether its direction is reversed, and whether a
     * fling is running.
     */
    public RawScrollConsumer delegate;
    public boolean vertical;
    public boolean reverse;
    public boolean inProgress;

    /** The scrollable's axis component of a packed offset or velocity. */
    public float project(long packed) {
        return vertical ? PackedValue.y(packed) : PackedValue.x(packed);
    }

    /** The delta with the scrollable's direction applied: negated when reversed. */
    public float adjust(float value) {
        return reverse ? -value : value;
    }

    /** A packed offset or velocity along the scrollable's axis. */
    public long unproject(float value) {
        return vertical ? PackedValue.pack(0f, value) : PackedValue.pack(value, 0f);
    }

    /** Flings the scrollable with the packed velocity; the velocity it left over. */
    public PackedValue drive(long velocity) {
        inProgress = true;
        try {
            return new PackedValue(unproject(adjust(delegate.fling(adjust(project(velocity))))));
        } finally {
            inProgress = false;
        }
    }

    @Override
    public void resume(Object value) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(value);
        }
    }
}
