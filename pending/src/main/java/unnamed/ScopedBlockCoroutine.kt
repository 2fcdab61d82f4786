/*
 * Registers a claim for the calling coroutine's job before waiting on the guard's mutex, so the
 * claim is visible while this coroutine waits. The result comes from the action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers a claim for [owner] on [guard], then runs [action] on [sink] while holding the
 * guard's lock. The claim is cleared before the lock is released.
 */
internal suspend fun <R> CoroutineScope.scopedBlock(
    owner: Owner,
    guard: Guard,
    action: suspend (Sink) -> R,
    sink: Sink
): R {
    // Requires a Job in the context; the !! throws otherwise.
    val claim = Claim(owner, coroutineContext[Job]!!)
    guard.register(claim)

    val mutex = guard.mutex
    mutex.lock()
    try {
        try {
            return action(sink)
        } finally {
            // Clear the claim only while it is still the current one
            val handle = guard.handle
            // Retries only while the handle still holds this claim; if another claim has replaced
            // it, the loop exits and leaves that one in place.
            while (!handle.compareAndSet(claim, null)) {
                if (handle.get() != claim) break
            }
        }
    } finally {
        // Runs after the claim is cleared, even when the action throws.
        mutex.unlock(null)
    }
}
