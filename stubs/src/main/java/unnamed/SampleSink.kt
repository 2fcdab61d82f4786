/*
 * Stand-in for the coroutine context element that takes samples (sampler): collect hands a sample
 * to its consumer, then yields so the sampling loop can be cancelled. It also carries the
 * animation duration scale that scaleOf reads (1 in a context without a sink).
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.yield

class SampleSink(@JvmField val scale: Float, private val consumer: (Sample) -> Unit) :
    AbstractCoroutineContextElement(SampleSink) {
    companion object Key : CoroutineContext.Key<SampleSink>

    suspend fun collect(sample: Sample) {
        consumer(sample)
        yield()
    }
}

/** The sink of this context; a context without one cannot be sampled. */
val CoroutineContext.sampler: SampleSink
    get() = this[SampleSink] ?: throw IllegalStateException("No sampler in this coroutine context")

/** The animation duration scale of context: its sink's, or 1. */
fun scaleOf(context: CoroutineContext): Float = context[SampleSink]?.scale ?: 1f
