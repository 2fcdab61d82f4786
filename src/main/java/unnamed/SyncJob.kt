/*
 * Drives one animation run on an Animator and returns a MotionResult. The first entry converts key
 * to a vector, sets the target and marks the animator running. It then snapshots the current state
 * into frame and hands frame and bounds to Motions.animate. frame and bounds are kept in fields so
 * a resume can build the result from them. Every exit path calls animator.finish(), including
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class SyncJob(
    val flow: Animator,
    val key: Any?,
    val config: MotionPlan,
    val timeoutMillis: Long,
    completion: Continuation<Unit>?,
) : SuspendLambda(1, completion), Action {
    /**
     * Saved across suspension, because the locals holding frame and bounds are gone when
     * invokeSuspend is re-entered.
     */
    var result: MotionState? = null
    var bounds: InitState? = null
    var invoked: Boolean = false

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Unit>?
        return SyncJob(flow, key, config, timeoutMillis, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(invocation: Any?): Any? {
        val settings: MotionPlan = this.config
        val ready: Boolean = this.invoked
        val animator: Animator = this.flow
        val bounds: InitState?
        val frame: MotionState?

        if (ready) {
            if (!ready) {
                Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bounds = this.bounds
            frame = this.result
            // A CancellationException delivered on resume still finishes the animator before it
            // propagates.
            try {
                ResultHolder.throwOnFailure(invocation)
            } catch (error: CancellationException) {
                animator.finish()
                throw error
            }
        } else {
            ResultHolder.throwOnFailure(invocation)
            val outcome: Any?
            try {
                // The key goes through the converter's toVector function, and the result must be a
                // MotionVector or the cast throws.
                animator.state.vector = (animator.converter.toVector as Action).invoke(this.key) as MotionVector
                val target = settings.target
                animator.target.setValue(target)
                animator.running.setValue(java.lang.Boolean.TRUE)
                val current: MotionState = animator.state
                val value = current.valueState.getValue()
                val vector = Vectors.copy(current.vector)
                val time = current.time
                val active = current.active
                // Snapshot of the current state that the run below advances
                frame = MotionState(current.source, value, vector, time, Long.MIN_VALUE, active)
                bounds = InitState()
                // The callback shares the same frame and bounds objects, so whatever the run
                // records in them is what the end step reads.
                val callback = DispatchLambda(animator, frame, bounds, 1.toByte())
                this.result = frame
                this.bounds = bounds
                this.invoked = true
                outcome = Motions.animate(frame, settings, this.timeoutMillis, callback, this)
            } catch (error: CancellationException) {
                animator.finish()
                throw error
            }
            val suspendReturn: Any? = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspendReturn) {
                return suspendReturn
            }
        }
        val error: CancellationException
        try {
            // bounds.reached set during the run yields BoundReached. Otherwise the run reports
            // Finished.
            val reason: EndReason = if (bounds!!.reached) EndReason.BoundReached else EndReason.Finished
            animator.finish()
            return MotionResult(frame!!, reason, 10.toByte())
        } catch (e: CancellationException) {
            error = e
        }
        // Reached only when building the result threw a CancellationException. The animator is
        // finished again and the exception rethrown.
        animator.finish()
        throw error
    }
}
