/*
 * Runs a two-argument suspend block with a BoundScope built from target and the calling scope's
 * context. Like the other suspend lambdas here, its resumed pass only rethrows a failure and then
 * completes with Unit.
 */
package unnamed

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
