/*
 * Completes a CompleterFuture from outside. Once set, setException or cancel succeeds, the tag,
 * future and callback references are dropped. If the object is collected while the future is still
 * pending, finalize fails the future instead.
 */
package unnamed;

public final class DeferredCompleter {
    public Object value;
    public CompleterFuture future;
    public Callback callback;
    public boolean completed;

    @Override
    public final void finalize() {
        // The tag held in value goes into the message to identify which completer was lost.
        CompleterFuture cf = future;
        if (cf != null && !cf.current.isDone()) {
            cf.failOpened(new GarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + value, (byte) 1));
        }

        // The callback is notified with null only if set, cancel and setException were never
        // called.
        if (!completed) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.notifyCompleted(null);
            }
        }
    }

    public final boolean set(Object value) {
        // completed is set before the attempt, so even a failed set, or one made with no future,
        // keeps finalize from notifying the callback.
        this.completed = true;
        CompleterFuture cf = future;
        boolean success = cf != null && cf.current.set(value);
        if (success) {
            this.value = null;
            this.future = null;
            this.callback = null;
        }
        return success;
    }

    public final void cancel() {
        this.completed = true;
        CompleterFuture cf = future;
        if (cf != null && cf.current.cancel(true)) {
            this.value = null;
            this.future = null;
            this.callback = null;
        }
    }

    public final boolean setException(Throwable error) {
        this.completed = true;
        CompleterFuture cf = future;
        boolean success = cf != null && cf.current.setException(error);
        if (success) {
            this.value = null;
            this.future = null;
            this.callback = null;
        }
        return success;
    }
}
