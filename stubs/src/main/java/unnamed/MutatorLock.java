/*
 * Stand-in for Compose foundation's MutatorMutex: one mutating block runs at a time, the others
 * wait for the mutex.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorLock {
    public final Mutex mutex = MutexKt.Mutex(false);
}
