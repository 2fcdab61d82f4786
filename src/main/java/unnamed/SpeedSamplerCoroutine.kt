/*
 * Two scope extensions: one forwards an animation request to the holder's animator, the other
 * repeatedly hands samples to the current context's sampler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Animates the holder's animator to [target] using [spec].
 */
internal suspend fun CoroutineScope.animateHolder(
    holder: AnimationHolder,
    target: Float,
    spec: MotionSpec
) {
    holder.animator.animateTo(target, spec)
}

/**
 * Passes a sample of [events] to the context's sampler for as long as the scope is active.
 */
internal suspend fun CoroutineScope.sampleSpeed(
    events: Events
) {
    // Read once, so every sample carries the same scale value.
    val lastVal = scaleOf(coroutineContext)
    // Stops only once the receiver scope is no longer active.
    while (isActive) {
        val sample = Sample(events, lastVal)
        currentCoroutineContext().sampler.collect(sample)
    }
}
