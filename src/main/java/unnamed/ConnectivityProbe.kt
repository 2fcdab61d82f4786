/*
 * Runs one of three suspendable connectivity jobs, picked by mode. Mode 0 only waits 3000 ms. Mode
 * 1 probes the primary targets and mode 2 probes the fallback targets, each with a 3000 ms limit.
 * Every run uses a fresh copy made by create. The invoked flag separates the first entry, which
 * does the setup and the suspending call, from a resume, which only checks the result it was
 * given.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConnectivityProbe(
    arity: Int,
    completion: Continuation<Unit>?,
    val mode: Byte,
) : SuspendLambda(arity, completion), Screen {
    /**
     * False on first entry. It is set to true just before the suspending call, so a later resume
     * skips the setup and only rethrows a failed result.
     */
    var invoked: Boolean = false

    /**
     * The value argument is ignored. Any mode other than 0 or 1 produces a mode-2 copy, so a mode
     * of 5 runs the fallback probe.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        when (mode.toInt()) {
            0 -> ConnectivityProbe(2, completion as Continuation<Unit>?, 0.toByte())
            1 -> ConnectivityProbe(2, completion as Continuation<Unit>?, 1.toByte())
            else -> ConnectivityProbe(2, completion as Continuation<Unit>?, 2.toByte())
        }

    /**
     * Each call starts a new copy, so this instance's invoked flag stays false. All three branches
     * do the same thing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<*>?
        return when (mode.toInt()) {
            0 -> (create(continuation, scope) as ConnectivityProbe).invokeSuspend(UnitValue.INSTANCE)
            1 -> (create(continuation, scope) as ConnectivityProbe).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(continuation, scope) as ConnectivityProbe).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the delay or probe parks. On resume, invocation holds that
     * call's outcome, which modes 1 and 2 return as their result.
     */
    override fun invokeSuspend(invocation: Any?): Any? {
        val suspendReturn: Any? = CoroutineState.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHolder.throwOnFailure(invocation)
                } else {
                    ResultHolder.throwOnFailure(invocation)
                    this.invoked = true
                    if (ProbeDelay.delay(3000L, this) === suspendReturn) {
                        return suspendReturn
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                var result: Any? = invocation
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultHolder.throwOnFailure(result)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultHolder.throwOnFailure(result)
                    val targets: Iterable<*> = ProbeConfig.primaryTargets
                    // Capacity comes from the targets' size, with 10 passed as the fallback when a
                    // size cannot be taken.
                    val destination = ArrayList<Lat>(CollectionsUtil.collectionSizeOrDefault(targets, 10))
                    for (target in targets) {
                        // Each target must be a String, or the cast throws. The tag 1 marks these
                        // as primary entries.
                        destination.add(Lat(target as String, 1.toByte()))
                    }
                    this.invoked = true
                    // The probe's return value is handed straight back. Either it is the suspend
                    // marker, or it is the finished result when the probe completes without
                    // parking.
                    result = ProbeConfig.prober.probe(destination, 3000L, this)
                    if (result === suspendReturn) {
                        result = suspendReturn
                    }
                }
                return result
            }
            else -> {
                var result: Any? = invocation
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultHolder.throwOnFailure(result)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultHolder.throwOnFailure(result)
                    val targets: Iterable<*> = ProbeConfig.fallbackTargets
                    val destination = ArrayList<Lat>(CollectionsUtil.collectionSizeOrDefault(targets, 10))
                    for (target in targets) {
                        // Same as mode 1, except the fallback list is used and each entry is
                        // tagged 2.
                        destination.add(Lat(target as String, 2.toByte()))
                    }
                    this.invoked = true
                    result = ProbeConfig.prober.probe(destination, 3000L, this)
                    if (result === suspendReturn) {
                        result = suspendReturn
                    }
                }
                return result
            }
        }
    }
}
