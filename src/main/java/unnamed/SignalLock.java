/*
 * Serializes a call's media work (offers and answers): one block runs at a time. lock suspends
 * until the lock is free, unlock lets the next waiter run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SignalLock {
    public final Mutex mutex = MutexKt.Mutex(false);

    public final Object lock(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public final void unlock() {
        mutex.unlock(null);
    }
}
