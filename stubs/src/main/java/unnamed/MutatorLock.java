/*
 * Stand-in for Compose foundation's MutatorMutex: one mutating block runs at a time, the others
 * wait for the mutex.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorLock {
    public final Mutex mutex = MutexKt.Mutex(false);
    /** The claim of the block that runs or waits last; null when none is registered. */
    public final AtomicReference<Claim> handle = new AtomicReference<>();

    /** Makes claim the current one; the claim it displaces is cancelled (a newer one wins). */
    public void register(Claim claim) {
        while (true) {
            Claim previous = handle.get();
            if (handle.compareAndSet(previous, claim)) {
                if (previous != null) {
                    previous.cancel();
                }
                return;
            }
        }
    }
}
