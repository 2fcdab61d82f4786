/*
 * Wraps a transform as a three-argument suspending function whose second argument is a single
 * value or an array of arguments. Each call to e builds a fresh instance, stores the downstream
 * target and input on it, and runs invokeSuspend, which calls the transform: a Function2 with one value, a Function4 with three
 * array entries, or a Function3 with two. It then passes the result to the target's a. block tracks the
 * step, so a resume skips the work already done.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendLambdaImpl : SuspendLambda, (Any?, Any?, Any?) -> Any?, ContentLambda2 {
    /**
     * Resume step of invokeSuspend. 0 means before the transform, 1 means after the transform suspended, and 2
     * means after the forward started. Any other value ends in error() and null.
     */
    var block: Byte = 0
    /**
     * Target for the transform result; it is cleared to null just before forwarding.
     */
    var label: RawFlowCollector? = null
    /**
     * Input for the transform: the raw value for kind 0, or an array for kinds 1 and 2.
     */
    var completion: Any? = null
    val kind: Byte
    val transform: Function<*>

    constructor(hr: Continuation<Any?>, u: (Any?, Any?, Any?, Any?) -> Any?) : super(3, hr) {
        this.kind = 1
        this.transform = u
    }

    constructor(ro: Function<*>, hr: Continuation<Any?>, b: Byte) : super(3, hr) {
        this.kind = b
        this.transform = ro
    }

    /**
     * The receiving instance's own state is never run. Each call gets a new instance, whose invokeSuspend
     * starts with Unit as input, so separate calls keep separate state.
     */
    override fun invoke(o: Any?, d0: Any?, o1: Any?): Any? {
        val a = Unit
        val fj = o as RawFlowCollector
        val kind = this.kind
        when (kind) {
            0.toByte() -> {
                val hr = o1 as Continuation<Any?>
                val ck = SuspendLambdaImpl(this.transform as (Any?, Any?) -> Any?, hr, 0)
                ck.label = fj
                ck.completion = d0
                return ck.invokeSuspend(a)
            }
            1.toByte() -> {
                val os = d0 as Array<*>
                val hr = o1 as Continuation<Any?>
                val ck = SuspendLambdaImpl(hr, this.transform as (Any?, Any?, Any?, Any?) -> Any?)
                ck.label = fj
                ck.completion = os
                return ck.invokeSuspend(a)
            }
            else -> {
                // Any kind other than 0 or 1 is rebuilt as kind 2 and needs at least two array
                // entries.
                val os = d0 as Array<*>
                val hr = o1 as Continuation<Any?>
                val ck = SuspendLambdaImpl(this.transform as (Any?, Any?, Any?) -> Any?, hr, 2)
                ck.label = fj
                ck.completion = os
                return ck.invokeSuspend(a)
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the transform or the forward suspends, Unit when both
     * finish, and null after error() for an unknown step.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val a = Unit
        val kind = this.kind
        when (kind) {
            0.toByte() -> {
                val c0: RawFlowCollector?
                var r: Any? = o
                when (this.block.toInt()) {
                    0 -> {
                        ResultHolder.throwOnFailure(o)
                        c0 = this.label
                        val d0 = this.completion
                        val vo = this.transform as (Any?, Any?) -> Any?
                        this.label = c0
                        this.block = 1
                        r = vo(d0, this)
                        if (r === COROUTINE_SUSPENDED) return r
                    }
                    // Resumed after the transform suspended: o is the transform's result and falls
                    // through to be forwarded.
                    1 -> {
                        c0 = this.label
                        ResultHolder.throwOnFailure(o)
                    }
                    // Resumed after the forward suspended, so all the work is done.
                    2 -> {
                        ResultHolder.throwOnFailure(o)
                        return a
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The step moves to 2 before the target is called, so a resume after the target
                // suspends takes the done branch.
                this.label = null
                this.block = 2
                return if (c0!!.emit(r, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else a
            }
            1.toByte() -> {
                val c0: RawFlowCollector?
                var r: Any? = o
                when (this.block.toInt()) {
                    0 -> {
                        ResultHolder.throwOnFailure(o)
                        c0 = this.label
                        val d0 = this.completion as Array<*>
                        val u = this.transform as (Any?, Any?, Any?, Any?) -> Any?
                        // Entries 0 to 2 become the three transform arguments in order, so the
                        // array needs at least three entries.
                        val o1 = d0[0]
                        val o2 = d0[1]
                        val o3 = d0[2]
                        this.label = c0
                        this.block = 1
                        r = u(o1, o2, o3, this)
                        if (r === COROUTINE_SUSPENDED) return r
                    }
                    1 -> {
                        c0 = this.label
                        ResultHolder.throwOnFailure(o)
                    }
                    2 -> {
                        ResultHolder.throwOnFailure(o)
                        return a
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                this.label = null
                this.block = 2
                return if (c0!!.emit(r, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else a
            }
            else -> {
                val c0: RawFlowCollector?
                var r: Any? = o
                when (this.block.toInt()) {
                    0 -> {
                        ResultHolder.throwOnFailure(o)
                        c0 = this.label
                        val d0 = this.completion as Array<*>
                        val wo = this.transform as (Any?, Any?, Any?) -> Any?
                        val o1 = d0[0]
                        val o2 = d0[1]
                        this.label = c0
                        this.block = 1
                        r = wo(o1, o2, this)
                        if (r === COROUTINE_SUSPENDED) return r
                    }
                    1 -> {
                        c0 = this.label
                        ResultHolder.throwOnFailure(o)
                    }
                    2 -> {
                        ResultHolder.throwOnFailure(o)
                        return a
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                this.label = null
                this.block = 2
                return if (c0!!.emit(r, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else a
            }
        }
    }
}
