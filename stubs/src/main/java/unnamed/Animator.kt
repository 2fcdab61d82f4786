/*
 * Stand-in for Compose's Animatable, the AnimatableValue that runs: its full animation state, the
 * converter between values and vectors, the target and whether it runs (observable state). With
 * no frame clock, animateTo moves the value straight to the target.
 */
package unnamed

class Animator private constructor(@JvmField val converter: TypeConverter, private val motion: MotionState) :
    AnimatableValue(motion, null, null) {
    constructor(initial: Any?, converter: TypeConverter, dimensions: Int) :
        this(converter, MotionState(converter, initial, MotionVector(FloatArray(dimensions)), Long.MIN_VALUE, Long.MIN_VALUE, false))

    /** The animation state, the same object as AnimatableValue's state. */
    val state: MotionState
        get() = motion

    @JvmField
    val target = ObservableState(motion.valueState.getValue())

    @JvmField
    val running = ObservableState(false)

    /** Ends the current run: velocity back to zero, no frame time, not running. */
    fun finish() {
        state.vector.reset()
        state.time = Long.MIN_VALUE
        state.active = false
        running.setValue(false)
    }

    /** Animates to target by spec; without a frame clock the value lands on the target at once. */
    suspend fun animateTo(target: Any?, spec: MotionSpec) {
        this.target.setValue(target)
        running.setValue(true)
        state.valueState.setValue(target)
        state.finishedTime = System.nanoTime()
        finish()
    }
}
