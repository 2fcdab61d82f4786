/*
 * Stand-in for Compose's seekable transition state over back stack entries: animateTo moves from
 * the given progress fraction to the target entry. Nothing is drawn, so the animation completes at
 * once. Kotlin, so that animateTo stays a plain function taking its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

class TransitionController(initial: BackStackEntry?) {
    /** The entry the transition shows (its target once an animation has finished). */
    @JvmField
    var current: BackStackEntry? = initial

    /** How far the transition is toward its target, 0 to 1. */
    @JvmField
    var fraction: Float = 1f

    /** Starts at fraction and finishes at target; returns Unit (it never needs to suspend). */
    fun animateTo(fraction: Float, target: BackStackEntry, continuation: Continuation<Any?>): Any? {
        this.fraction = fraction
        current = target
        this.fraction = 1f
        return UnitValue.INSTANCE
    }
}
