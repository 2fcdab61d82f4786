/*
 * Computes a value on the first getValue and caches it, using double-checked locking on a volatile
 * field with this object as the lock. The fast path reads value without locking. The locked path
 * checks again, so only one caller runs the initializer at a time, and the reference is dropped
 * after success. If the initializer throws, value stays UNINITIALIZED and the next call retries.
 * toString never triggers initialization.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public ActionCallback initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ActionCallback initializer) {
        this.initializer = initializer;
        this.value = Marker.UNINITIALIZED;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.value != Marker.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        Marker uninitialized = Marker.UNINITIALIZED;
        if (obj != uninitialized) {
            return obj;
        }
        Object result;
        synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
                ActionCallback actionCallback = this.initializer;
                actionCallback.getClass();
                result = actionCallback.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
