/*
 * Registers a claim for the calling coroutine's job before waiting on the guard's mutex, so the
 * claim is visible while this coroutine waits. The result comes from the action.
 * ScopedBlockCoroutine (below) runs a block in a BoundScope of an emit target.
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

/*
 * Runs a two-argument suspend block with a BoundScope built from target and the calling scope's
 * context. Like the other suspend lambdas here, its resumed pass only rethrows a failure and then
 * completes with Unit.
 */
class ScopedBlockCoroutine(
    val block: BiAction,
    val target: EmitTarget,
    completion: CoroutineContinuation?,
    val variant: Byte,
) : SuspendLambdaBase(2, completion), BiAction {

    var started: Boolean = false
    /**
     * The TaskScope passed to create; the first pass casts it back.
     */
    var receiver: Any? = null

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as TaskScope?
        val completion = second as CoroutineContinuation?
        return (create(completion, scope) as ScopedBlockCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        // Variants outside 0..1 fall back to variant 2.
        val coroutine = ScopedBlockCoroutine(block, target, completion, if (variant in 0..1) variant else 2.toByte())
        coroutine.receiver = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Every variant runs the same body.
        if (started) {
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            val scope = receiver as TaskScope
            // The block sees the emit target together with the caller's coroutine context.
            val boundScope = BoundScope(target, scope.coroutineContext())
            // Set before calling the block so that a resume does not run the block again.
            started = true
            if (block.invoke(boundScope, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return UnitValue.INSTANCE
    }
}
