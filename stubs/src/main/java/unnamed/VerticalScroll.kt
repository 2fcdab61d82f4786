/*
 * Stand-in for the scrollable node that Compose foundation's Modifier.verticalScroll(state) puts on
 * a layout node (the "verticalScroll" element carries its ScrollState): its scrolling logic over the
 * state, its nested-scroll node, hung under the nested-scroll connections of the nodes above, and
 * the dispatcher to them (NestedScrollConnector). fling is ScrollingLogic.onDragStopped with the
 * DefaultFlingBehavior: the nodes above take their share first, the rest runs as a decay whose
 * frames go through the fling step (DispatchLambda case 11) into ScrollLogic.dispatchScroll, and
 * what is left goes to the nodes above. There is no frame clock and no layout: the frames are
 * stepped at once, the decay is Compose's exponential one (not the platform's spline), and the
 * largest offset is what the ScrollState holds.
 */
package unnamed

import kotlinx.coroutines.runBlocking

class VerticalScroll(@JvmField val state: ScrollState) {
    /** A vertical scroll without reverseScrolling: an upward drag (negative) moves towards the end. */
    @JvmField
    val logic = ScrollLogic(true, true, ScrollConsumer { delta -> -state.scrollBy(-delta) })

    @JvmField
    val nestedNode = NodeImpl(object : Owner {}, null).apply { attached = true }

    @JvmField
    val dispatcher = NestedScrollConnector().apply { parent = nestedNode }

    /**
     * A user's fling: velocity is the finger's, in pixels a second. above holds the modifier
     * elements of the nodes above this one, outermost first; their "nestedScroll" connections
     * become the nested-scroll nodes over this one (a connection with no fling callbacks takes
     * nothing of a fling). Returns the velocity used.
     */
    fun fling(velocity: Float, above: List<Any?>): Float {
        var parent: NodeImpl? = null
        for (element in above) {
            if (element is LayoutElement && element.kind == "nestedScroll") {
                for (connection in element.values) {
                    parent = NodeImpl(connection as? Owner ?: object : Owner {}, null).also {
                        it.attached = true
                        it.parentNode = parent
                    }
                }
            }
        }
        nestedNode.parentNode = parent
        return runBlocking { onDragStopped(PackedValue.pack(0f, velocity)) }
    }

    private suspend fun onDragStopped(velocity: Long): Float {
        val preConsumed = dispatcher.preFling(velocity).packedValue
        val available = PackedValue.combine(velocity, preConsumed)
        val left = logic.toOffset(logic.reverseIfNeeded(performFling(logic.reverseIfNeeded(logic.toFloat(available)))))
        val postConsumed = dispatcher.postFling(PackedValue.combine(available, left), left).packedValue
        return logic.toFloat(velocity) - logic.toFloat(PackedValue.combine(left, postConsumed))
    }

    /** DefaultFlingBehavior.performFling, scrolling through the nested-scroll scope; the velocity left. */
    private fun performFling(initialVelocity: Float): Float {
        if (Math.abs(initialVelocity) <= 1f) {
            return initialVelocity
        }
        val scope = ScrollConsumer { pixels ->
            logic.reverseIfNeeded(logic.toFloat(
                logic.dispatchScroll(logic.nestedScrollScope, logic.reverseIfNeeded(logic.toOffset(pixels)), FLING)))
        }
        val velocityLeft = FloatHolder().apply { value = initialVelocity }
        val step = DispatchLambda(FloatHolder(), scope, velocityLeft, FlingContext(initialVelocity))
        val run = AnimationRun(0f, TypeConverter(Transformer(), Transformer()), initialVelocity)
        var time = 0f
        while (run.running) {
            time += FRAME_SECONDS
            val decay = Math.exp((FRICTION * time).toDouble()).toFloat()
            run.valueState.setValue(initialVelocity / -FRICTION * (1f - decay))
            run.velocityVector = initialVelocity * decay
            step.transform(run)
            if (Math.abs(initialVelocity * decay) <= VELOCITY_THRESHOLD) {
                run.cancelAnimation()
            }
        }
        return velocityLeft.value
    }

    private companion object {
        /** NestedScrollSource.Fling. */
        const val FLING = 2
        /** Compose's exponentialDecay: the friction (per second) and the velocity it stops under. */
        const val FRICTION = -4.2f
        const val VELOCITY_THRESHOLD = 0.1f
        const val FRAME_SECONDS = 0.016f
    }
}
